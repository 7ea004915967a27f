/*
 * Identifies the device from Build.BRAND, compared in lower case, and from Build.DEVICE, compared
 * exactly against a fixed constant. The brand string is cached on first use.
 */
package com.brivatia.sunlogin.util;

import android.os.Build;
import android.text.TextUtils;

public class BrandUtils {
    private static String brand;
    private static final String REDMI_K50 = "rubens";

    public static boolean isSmartisan() {
        return !TextUtils.isEmpty(BRAND())
                && BRAND().toLowerCase().equals("smartisan");
    }

    public static boolean isRedMiK50() {
        return isRedmi() && isK50();
    }

    private static boolean isRedmi() {
        return !TextUtils.isEmpty(BRAND())
                && BRAND().toLowerCase().equals("redmi");
    }

    private static boolean isK50() {
        return TextUtils.equals(Build.DEVICE, REDMI_K50);
    }

    public static String BRAND() {
        // Caches an empty string when Build.BRAND is null, so the checks never see null.
        if (brand == null) {
            brand = Build.BRAND != null ? Build.BRAND : "";
        }

        return brand;
    }
}
