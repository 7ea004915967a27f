package unnamed;

import android.util.Log;

/**
 * Debug print tool
 *
 */
public class DebugLog {
  public static final String logPrefix = TransparencyClassNames.getPlatformName() + " ";
  /**
   * Read once when the class loads, from the "hn.uikit.debuggable" property with a default of "0".
   * Only "1" enables debug and info output; errors and warnings are always logged.
   */
  private static final boolean debuggable =
      "1".equals(
          ReflectUtils.invokeStatic(
              null,
              "get",
              new Class<?>[] {String.class, String.class},
              new Object[] {"hn.uikit.debuggable", "0"},
              "com.hihonor.android.os.SystemPropertiesEx"));
  /**
   * This one shared buffer is reset and refilled by debugValues and info without any locking.
   * Calls from several threads at once can mix their messages together.
   */
  private static final StringBuilder buffer = new StringBuilder();

  public static void debug(String tag, String msg) {
    if (!debuggable) {
      return;
    }
    Log.d(tag, logPrefix + msg, null);
  }

  /**
   * Prints the given values separated by spaces.
   *
   * @param tag tag of log
   * @param msg msg of log
   */
  public static void debugValues(String tag, String... msg) {
    if (!debuggable || msg == null) {
      return;
    }
    buffer.setLength(0);
    buffer.append(logPrefix);
    // Every value, the last one included, is followed by a space, and a null value is written as
    // "null".
    for (String value : msg) {
      buffer.append(value).append(" ");
    }
    Log.d(tag, buffer.toString(), null);
  }

  public static void error(String tag, String msg) {
    errorWithThrowable(tag, msg, null);
  }

  public static void errorWithThrowable(String tag, String msg, Throwable e) {
    Log.e(tag, logPrefix + msg, e);
  }

  /**
   * Prints the given values separated by spaces.
   *
   * @param tag tag of log
   * @param msg msg of log
   */
  public static void info(String tag, String... msg) {
    if (!debuggable || msg == null) {
      return;
    }
    buffer.setLength(0);
    buffer.append(logPrefix);
    for (String value : msg) {
      buffer.append(value).append(" ");
    }
    Log.i(tag, buffer.toString(), null);
  }

  public static boolean isDebuggable() {
    return debuggable;
  }

  public static void warn(String tag, String msg) {
    Log.w(tag, logPrefix + msg, null);
  }
}
