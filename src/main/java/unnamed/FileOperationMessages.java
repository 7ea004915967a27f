package unnamed;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class FileOperationMessages {

    public static final String describe(File file, File file2, String str) {
        return buildDescription(file, file2, str);
    }

    private static final String buildDescription(File file, File file2, String str) {
        // Example: files "a" and "b" with message "exists" give "a -> b: exists"; null parts are
        // left out.
        StringBuilder sb = new StringBuilder(file.toString());
        if (file2 != null) {
            sb.append(" -> " + file2);
        }
        if (str != null) {
            sb.append(": " + str);
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "sb.toString()");
        return sb2;
    }
}
