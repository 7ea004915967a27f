package unnamed;

/**
 * What the connect screen leaves behind when it is destroyed.
 */
public class CleanupHelper {
    public static void cleanup() {
        ActivityHelper.release();
    }
}
