package unnamed;

public final class ThrowableHelper extends ThrowableUtils {
    public static void suppressException(Throwable receiver, Throwable exception) {
        // Passes both arguments unchanged to the ThrowableUtils method of the same name.
        ThrowableUtils.suppressException(receiver, exception);
    }
}
