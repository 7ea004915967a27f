package unnamed;

/**
 * Reads integer debug overrides from the device's system properties; off the device, or when the
 * property is unset, the default is returned.
 */
public class DebugPropertyUtils {
    public static int getInt(String key, int defaultValue) {
        Object value = ReflectUtils.invokeStatic(null, "getInt",
                new Class<?>[] {String.class, int.class},
                new Object[] {key, defaultValue},
                "com.hihonor.android.os.SystemPropertiesEx");
        return (value instanceof Integer) ? (int) value : defaultValue;
    }
}
