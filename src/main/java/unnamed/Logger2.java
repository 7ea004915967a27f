package unnamed;

import android.util.Log;

/**
 * The app's logger: every class logs through it with a tag and a message.
 */
public final class Logger2 {

    private static final String PREFIX = "RemoteDesktop_";

    private Logger2() {
    }

    public static void verbose(String tag, String msg) {
        Log.v(PREFIX + tag, msg);
    }

    public static void trace(String tag, String msg) {
        verbose(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(PREFIX + tag, msg);
    }

    public static void d(String tag, String msg) {
        debug(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(PREFIX + tag, msg);
    }

    public static void i(String tag, String msg) {
        info(tag, msg);
    }

    public static void log(String tag, String msg) {
        info(tag, msg);
    }

    public static void notice(String tag, String msg) {
        info(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(PREFIX + tag, msg);
    }

    public static void w(String tag, String msg) {
        warn(tag, msg);
    }

    public static void alert(String tag, String msg) {
        warn(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(PREFIX + tag, msg);
    }

    public static void e(String tag, String msg) {
        error(tag, msg);
    }
}
