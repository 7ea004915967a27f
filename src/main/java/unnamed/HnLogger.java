/*
 * Thin wrapper over android.util.Log that prefixes each message with its level and a fixed version
 * string. Debug output is gated by one system property and info output by others, all read once at
 * class load, while error and warning output always goes through.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

public class HnLogger {
    /**
     * Appended to every message prefix.
     */
    private static final String VERSION_NAME = "_11.0.0.120";
    private final static boolean debuggable;
    /**
     * True when the device is debuggable or the log user type property reads "3" or "5". Each
     * property is read by reflection, and a failed read counts as not matching.
     */
    private static final boolean infoEnabled = "1".equals(ReflectUtils.invokeByClassName(null,
            "get",
            new Class[] {String.class, String.class},
            new Object[]{"ro.debuggable", "0"},
            "com.hihonor.android.os.SystemPropertiesEx"))
            || "3".equals(ReflectUtils.invokeByClassName(null,
            "get",
            new Class[] {String.class, String.class},
            new Object[]{"ro.logsystem.usertype", "1"},
            "com.hihonor.android.os.SystemPropertiesEx"))
            || "5".equals(ReflectUtils.invokeByClassName(null,
            "get",
            new Class[] {String.class, String.class},
            new Object[]{"ro.logsystem.usertype", "1"},
            "com.hihonor.android.os.SystemPropertiesEx"));

    static {
        // Read once at class load. Only "1" turns debug logging on.
        debuggable = "1".equals(ReflectUtils.invokeByClassName(null,
                "get", new Class[] {String.class, String.class},
                new Object[] {"hn.uikit.debuggable", "0"},
                "com.hihonor.android.os.SystemPropertiesEx"));
    }

    /**
     * Derives a tag from the source file name of the third stack frame, which is the caller of the
     * public method that called this. For example, "HnBlurSwitch.java" gives "HnBlurSwitch". It
     * returns "" when no frame or file name is available.
     */
    private static String getCallerClassName() {
        StackTraceElement[] traceElements = (new Throwable()).getStackTrace();
        if (traceElements != null && traceElements.length > 2) {
            // Index 0 is this method and index 1 is the public logging method.
            StackTraceElement traceElement = traceElements[2];
            if (traceElement != null) {
                String className = traceElement.getFileName();
                if (TextUtils.isEmpty(className)) {
                    return "";
                }
                int lastDotIndex = className.lastIndexOf(".");
                if (lastDotIndex != -1) {
                    className = className.substring(0, lastDotIndex);
                }
                return className;
            }
        }
        return "";
    }

    public static void debugLog(String tag, String msg) {
        if (!debuggable) {
            return;
        }
        Log.d(tag, "Debug HnLogger" + VERSION_NAME + " : " + msg, null);
    }

    /**
     * Logs at error level, not debug level, and is not gated by the debug property.
     */
    public static void debugLogWithCaller(String msg) {
        String tag = getCallerClassName();
        errorLog(tag, msg);
    }

    public static void errorLog(String tag, String msg) {
        errorLogWithCause(tag, msg, null);
    }

    /**
     * Always logs. tr may be null.
     */
    public static void errorLogWithCause(String tag, String msg, Throwable tr) {
        Log.e(tag, "Error HnLogger" + VERSION_NAME + " : " + msg, tr);
    }

    /**
     * Dropped unless infoEnabled was set at class load.
     */
    public static void infoLog(String tag, String msg) {
        if (!infoEnabled) {
            return;
        }
        Log.i(tag, "Info HnLogger" + VERSION_NAME + " : " + msg, null);
    }

    public static boolean isDebuggable() {
        return debuggable;
    }

    /**
     * Same caller-derived tag as debugLogWithCaller, logged at warning level.
     */
    public static void warnWithCaller(String msg) {
        String tag = getCallerClassName();
        warnLog(tag, msg);
    }

    public static void warnLog(String tag, String msg) {
        Log.w(tag, "Warning HnLogger" + VERSION_NAME + " : " + msg, null);
    }
}
