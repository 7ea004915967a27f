// Stand-in for the vendor system API com.huawei.android.os.SystemPropertiesEx (device ROM only):
// reads the platform's system properties.
package com.huawei.android.os;

public class SystemPropertiesEx {
    public static String get(String key) {
        return android.os.SystemProperties.get(key);
    }

    public static String get(String key, String def) {
        return android.os.SystemProperties.get(key, def);
    }
}
