/*
 * Attaches exception as a suppressed throwable of th after null-checking both arguments. It skips
 * the case where both are the same object, because a throwable cannot suppress itself.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.internal.PlatformImplementationsKt;

class ExceptionsKt {
    public static void addSuppressed(Throwable th, Throwable exception) {
        Intrinsics.checkNotNullParameter(th, "<this>");
        Intrinsics.checkNotNullParameter(exception, "exception");
        if (th != exception) {
            PlatformImplementationsKt.IMPLEMENTATIONS.addSuppressed(th, exception);
        }
    }
}
