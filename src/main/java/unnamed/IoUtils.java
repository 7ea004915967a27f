/*
 * Closes a resource without letting a close failure hide an earlier error: given a prior
 * throwable, the close exception is attached to it as suppressed; given none, the close exception
 * propagates.
 */
package unnamed;

import java.io.Closeable;

public final class IoUtils {

    public static final void closeAndSuppress(Closeable closeable, Throwable throwable) {
        try {
            if (closeable != null) {
                if (throwable == null) {
                    closeable.close();
                } else try {
                    closeable.close();
                } catch (Throwable suppressed) {
                    ExceptionsKt.addSuppressed(throwable, suppressed);
                }

            }
        } catch (Throwable t) {
            // Routing through sneakyThrow lets a checked close exception leave this method without
            // being wrapped or declared.
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
