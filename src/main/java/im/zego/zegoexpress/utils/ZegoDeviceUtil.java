package im.zego.zegoexpress.utils;

import android.os.Build;

import common.util.text.builder.StrBuilder;

/**
 * Zego Tool Class
 *
 */
public class ZegoDeviceUtil {

    /**
     * Get Android Device Info
     *
     * @return String
     */
    public static String getAndroidDeviceInfo() {
        // Fields are joined in a fixed order with literal labels, so anything parsing this text
        // depends on both; a label's spacing is exact, e.g. two spaces before each label after the
        // first.
        return StrBuilder.create("model: ").append(getSystemModel()).append("  system version:").append(getSystemVersion()).append("  brand:").append(getDeviceBrand()).append("  system sdk version:").append(getSystemSDKVersion()).append("  ManuFacturer:").append(getManuFacturer()).toString();
    }

    /**
     * Get Device Brand
     *
     * @return String
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * Get Manu Facturer
     *
     * @return String
     */
    public static String getManuFacturer() {
        return Build.MANUFACTURER;
    }

    /**
     * Get System Model
     *
     * @return String
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * Get System SDK Version
     *
     * @return String
     */
    public static String getSystemSDKVersion() {
        // Concatenating with an empty string turns the int API level into text, e.g. 33 becomes
        // "33".
        return Build.VERSION.SDK_INT + "";
    }

    /**
     * Get System Version
     *
     * @return String
     */
    public static String getSystemVersion() {
        // This is the user-visible release name, not the numeric API level.
        return Build.VERSION.RELEASE;
    }
}
