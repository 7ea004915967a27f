/*
 * Builds a message for a file operation from the file's path, an optional second file after " -> "
 * and an optional reason after ": ". For example, files a and b with reason "exists" give "a -> b:
 * exists".
 */
package unnamed;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public final class FileOperationMessages {

    public static final String describe(File file, File other, String reason) {
        return buildDescription(file, other, reason);
    }

    private static final String buildDescription(File file, File other, String reason) {
        StringBuilder sb = new StringBuilder(file.toString());
        if (other != null) {
            sb.append(" -> " + other);
        }
        if (reason != null) {
            sb.append(": " + reason);
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "sb.toString()");
        return sb2;
    }
}
