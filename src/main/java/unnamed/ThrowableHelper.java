package unnamed;

import kotlin.ExceptionsKt;

public final class ThrowableHelper {
    public static void suppressException(Throwable receiver, Throwable exception) {
        // Passes both arguments unchanged to kotlin's ExceptionsKt.addSuppressed.
        ExceptionsKt.addSuppressed(receiver, exception);
    }
}
