/*
 * fail() always throws UnsupportedOperationException through a private helper, so its Void result
 * is never produced.
 */
package unnamed;

public final class LocalPropertyUnsupported {
    public static final Void fail() {
        return failUnsupported();
    }

    private static final Void failUnsupported() {
        throw new UnsupportedOperationException("Not supported for local property reference.");
    }
}
