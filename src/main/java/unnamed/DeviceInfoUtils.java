/*
 * Gathers a snapshot of device state into a DeviceInfoBean and also offers standalone queries for
 * battery level, device type and tablet detection. collectDeviceInfo is the main path. It takes
 * the application context from DesktopApp and fills the system, RAM and storage sections through
 * the fill helpers. It then adds Wi-Fi signal, language, resolution, mute, roaming, volumes, app
 * version and device mode. System services are fetched and type-checked before use, and most
 * readers return a placeholder such as "get failed", an empty string, false or 0 when a service is
 * missing.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.text.format.Formatter;

import com.hihonor.android.os.SystemPropertiesEx;
import com.hihonor.remotedesktop.DesktopApp;
import com.hihonor.remotedesktop.bean.DeviceInfoBean;

import java.io.File;
import java.text.NumberFormat;

public class DeviceInfoUtils {
    /**
     * Maps a Wi-Fi RSSI in dBm linearly onto 0–100: -100 or lower gives 0, -50 or higher gives
     * 100, and each dBm in between is worth 2 points, so -70 gives 2 * 30 = 60.
     */
    private static int rssiToPercent(int level) {
        int percent;
        if (level <= -100) {
            percent = 0;
        } else if (level >= -50) {
            percent = 100;
        } else {
            percent = 2 * (level + 100);
        }
        return percent;
    }

    /**
     * If the activity service is not an ActivityManager, the MemoryInfo keeps its default availMem
     * of 0, and that zero is still formatted instead of a failure text.
     */
    private static String getAvailableRam(Context context) {
        Object service = context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        if (service instanceof ActivityManager) {
            ActivityManager am = (ActivityManager) service;
            am.getMemoryInfo(mi);
        }
        return StorageUtils.formatSize(mi.availMem);
    }

    /**
     * Prefers StorageUtils' available internal size; only when that is 0 or negative does it
     * measure the data partition with StatFs, multiplying free blocks by block size.
     */
    private static String getAvailableInternalStorage(Context context) {
        long availableSize = StorageUtils.getAvailableInternalSize();
        if (availableSize > 0) {
            return StorageUtils.formatSize(availableSize);
        }
        File file = Environment.getDataDirectory();
        StatFs statFs = new StatFs(file.getPath());
        long availableBlocks = statFs.getAvailableBlocksLong();
        long blockSize = statFs.getBlockSizeLong();
        return Formatter.formatFileSize(context, blockSize * availableBlocks);
    }

    private static String getAvailableExternalStorage(Context context) {
        long availableBlocks;
        long blockSize;
        // Returns an empty string for non-removable external storage and "get failed" when the app
        // has no external cache directory; otherwise it measures the volume that holds that
        // directory.
        if (Environment.isExternalStorageRemovable()) {
            File file = context.getExternalCacheDir();
            if (file == null) {
                return "get failed";
            }
            StatFs stat = new StatFs(file.getPath());
            availableBlocks = stat.getAvailableBlocksLong();
            blockSize = stat.getBlockSizeLong();
        } else {
            return "";
        }
        return Formatter.formatFileSize(context, blockSize * availableBlocks);
    }

    /**
     * Battery capacity as text, e.g. 87 gives "87%", or "get failed" when the battery service is
     * not a BatteryManager.
     */
    private static String getBatteryText(Context context) {
        Object service = context.getSystemService(Context.BATTERY_SERVICE);
        String batteryText;
        if (service instanceof BatteryManager) {
            BatteryManager batteryManager = (BatteryManager) service;
            int capacity = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
            batteryText = capacity + "%";
        } else {
            batteryText = "get failed";
        }
        return batteryText;
    }

    /**
     * Returns 0 for a null context or a missing BatteryManager, and callers cannot tell that apart
     * from a real reading of 0.
     */
    public static int getBatteryPercent(Context context) {
        if (context == null) {
            return 0;
        }
        BatteryManager batteryManager = null;
        Object object = context.getSystemService(Context.BATTERY_SERVICE);
        if (object instanceof BatteryManager) {
            batteryManager = (BatteryManager) object;
        }
        if (batteryManager == null) {
            Logger2.log("devicesUtils", "BatteryManager is null.");
            return 0;
        }
        return batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
    }

    /**
     * Builds a fresh bean on each call. Wi-Fi signal is read only when the active network uses
     * Wi-Fi transport, otherwise the text "wifi not connected" is stored, and boolean states are
     * stored as "yes"/"no" strings.
     */
    public static DeviceInfoBean collectDeviceInfo() {
        Context context = DesktopApp.getAppContext();
        DeviceInfoBean deviceInfoBean = new DeviceInfoBean();
        deviceInfoBean.setDeviceName(Build.MODEL);
        fillSystemInfo(deviceInfoBean);
        fillRamInfo(deviceInfoBean);
        fillInternalStorage(deviceInfoBean);
        fillExternalStorage(deviceInfoBean);
        String wifiSignal;
        if (isWifiConnected(context)) {
            wifiSignal = getWifiSignal(DesktopApp.getAppContext());
        } else {
            wifiSignal = "wifi not connected";
        }
        deviceInfoBean.setWifiInfo(wifiSignal);
        deviceInfoBean.setSystemLanguage(getSystemLanguage());
        deviceInfoBean.setScreenResolution(getScreenResolution(context));
        String muteInfo;
        if (isMuted(context)) {
            muteInfo = "yes";
        } else {
            muteInfo = "no";
        }
        deviceInfoBean.setMuteInfo(muteInfo);
        boolean roaming = isRoaming(context);
        String roamingString;
        if (roaming) {
            roamingString = "yes";
        } else {
            roamingString = "no";
        }
        deviceInfoBean.setRoaming(roamingString);
        deviceInfoBean.setRingtoneValue(getRingtoneVolume(context));
        deviceInfoBean.setSpeakerValue(getSpeakerVolume(context));
        // The app version is a literal, so it stays the same unless this line is edited.
        deviceInfoBean.setAppVersion("10.0.7.001");
        deviceInfoBean.setDeviceMode(getDeviceMode());
        return deviceInfoBean;
    }

    /**
     * Maps CompatibleUtils' default-mode flag to 0 for default mode and 1 for any other mode.
     */
    private static int getDeviceMode() {
        boolean isDefaultMode = CompatibleUtils.isDefaultDeviceMode();
        int deviceMode;
        if (!isDefaultMode) {
            deviceMode = 1;
        } else {
            deviceMode = 0;
        }
        return deviceMode;
    }

    public static String getDeviceType() {
        String deviceType;
        boolean tablet = isTablet();
        if (tablet) {
            deviceType = "pad";
        } else {
            deviceType = "phone";
        }
        return deviceType;
    }

    private static String getSystemLanguage() {
        return CompatibleUtils.getSystemLanguage();
    }

    /**
     * For example, an RSSI of -65 becomes 2 * 35 = 70 and then "70%".
     */
    public static String formatPercent(int signalQuality) {
        int result = rssiToPercent(signalQuality);
        return result + "%";
    }

    /**
     * Scales the ring stream volume against a fixed 15-step range using integer division, so
     * volume 7 gives 700 / 15 = 46 and "46%"; a stream reporting more than 15 would exceed 100%.
     * NumberFormat receives the already truncated integer, so it only affects locale formatting
     * and never adds decimals.
     */
    private static String getRingtoneVolume(Context context) {
        Object service = context.getSystemService(Context.AUDIO_SERVICE);
        String ringVolume;
        if (service instanceof AudioManager) {
            AudioManager audioManager = (AudioManager) service;
            int ringVolumeInt = audioManager.getStreamVolume(AudioManager.STREAM_RING);
            // 执行换转化 转成百分比，格式为 XX%
            int MAX_VOLUME = 15;
            int ringVolumePercentage = ringVolumeInt * 100 / MAX_VOLUME;
            NumberFormat numberFormat = NumberFormat.getInstance();
            numberFormat.setMaximumFractionDigits(0);
            ringVolume = numberFormat.format(ringVolumePercentage) + "%";
        } else {
            ringVolume = "get failed";
        }
        return ringVolume;
    }

    /**
     * Joins width and height with an asterisk, e.g. "1080*2400".
     */
    private static String getScreenResolution(Context context) {
        int screenWidth = ScreenUtil.getScreenWidth(context);
        int screenHeight = ScreenUtil.getScreenHeight(context);
        return screenWidth + "*" + screenHeight;
    }

    /**
     * Uses the same fixed 15-step integer scaling as getRingtoneVolume, applied to the music
     * stream.
     */
    private static String getSpeakerVolume(Context context) {
        Object service = context.getSystemService(Context.AUDIO_SERVICE);
        String speakerVolume;
        if (service instanceof AudioManager) {
            AudioManager audioManager = (AudioManager) service;
            int speakerVolumeInt = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            // 执行换转化 转成百分比，格式为 XX%
            int MAX_VOLUME = 15;
            int speakerVolumePercentage = speakerVolumeInt * 100 / MAX_VOLUME;
            NumberFormat numberFormat = NumberFormat.getInstance();
            numberFormat.setMaximumFractionDigits(0);
            speakerVolume = numberFormat.format(speakerVolumePercentage) + "%";
        } else {
            speakerVolume = "get failed";
        }
        return speakerVolume;
    }

    /**
     * Rounds total memory to whole decimal gigabytes, e.g. 5,800,000,000 bytes gives 6, and
     * 6,000,000,000 bytes is then passed to formatSize.
     */
    public static String getTotalRam(Context context) {

        Object service = context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        // If the service is missing, totalMem stays 0 and the rounded result formats as 0 bytes.
        if (service instanceof ActivityManager) {
            ActivityManager am = (ActivityManager) service;
            am.getMemoryInfo(mi);
        }

        // 10进制转化
        long totalRam = Math.round(mi.totalMem / (1000 * 1000 * 1000.0)) * 1000L * 1000L * 1000L;
        return StorageUtils.formatSize(totalRam);
    }

    /**
     * Same fallback order as the available-size variant: StorageUtils' total first, then StatFs
     * block count times block size only when that total is not positive.
     */
    private static String getTotalInternalStorage(Context context) {
        long totalSize = StorageUtils.getTotalInternalSize();
        if (totalSize > 0) {
            return StorageUtils.formatSize(totalSize);
        }
        File file = Environment.getDataDirectory();
        StatFs statFs = new StatFs(file.getPath());
        long blockSize = statFs.getBlockSizeLong();
        long totalBlocks = statFs.getBlockCountLong();
        return Formatter.formatFileSize(context, totalBlocks * blockSize);
    }

    /**
     * Follows the same rules as getAvailableExternalStorage: an empty string for non-removable
     * storage and "get failed" without an external cache directory.
     */
    private static String getTotalExternalStorage(Context context) {
        long totalBlocks;
        long blockSize;
        if (Environment.isExternalStorageRemovable()) {
            File file = context.getExternalCacheDir();
            if (file == null) {
                return "get failed";
            }
            StatFs stat = new StatFs(file.getPath());
            blockSize = stat.getBlockSizeLong();
            totalBlocks = stat.getBlockCountLong();
        } else {
            return "";
        }
        return Formatter.formatFileSize(context, blockSize * totalBlocks);
    }

    /**
     * Converts the current connection's RSSI through formatPercent; a missing manager or missing
     * connection info yields "get failed".
     */
    private static String getWifiSignal(Context context) {
        Object service = context.getSystemService(Context.WIFI_SERVICE);
        String wifiSignal;
        if (service instanceof WifiManager) {
            WifiManager wifiManager = (WifiManager) service;
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo != null) {
                int signalQuality = wifiInfo.getRssi();
                wifiSignal = formatPercent(signalQuality);
            } else {
                wifiSignal = "get failed";
            }
        } else {
            wifiSignal = "get failed";
        }
        return wifiSignal;
    }

    private static boolean isMuted(Context context) {
        Object service = context.getSystemService(Context.AUDIO_SERVICE);
        boolean result = false;
        if (service instanceof AudioManager) {
            AudioManager am = (AudioManager) service;
            int ringerMode = am.getRingerMode();
            // Silent, vibrate and any unrecognised ringer mode all count as muted, and only normal
            // mode reports unmuted. A missing audio service leaves the result false.
            switch (ringerMode) {
                case AudioManager.RINGER_MODE_SILENT:
                case AudioManager.RINGER_MODE_VIBRATE:
                default:
                    result = true;
                    break;
                case AudioManager.RINGER_MODE_NORMAL:
                    result = false;
                    break;
            }
        }
        return result;
    }

    /**
     * Reads ro.build.characteristics through the Honor or the Huawei system-property class, chosen
     * by CompatibleUtils.isHonorSystem. The "default" fallback never equals "tablet", so an
     * unreadable property means not a tablet.
     */
    public static boolean isTablet() {
        String flag = "default";
        return "tablet".equals(CompatibleUtils.isHonorSystem() ? SystemPropertiesEx.get("ro.build.characteristics", flag)
                : com.huawei.android.os.SystemPropertiesEx.get("ro.build.characteristics", flag));
    }

    /**
     * Returns false when no TelephonyManager is available, so a device without telephony reads as
     * not roaming.
     */
    private static boolean isRoaming(Context context) {
        Object service = context.getSystemService(Context.TELEPHONY_SERVICE);
        boolean result = false;
        if (service instanceof TelephonyManager) {
            TelephonyManager telephonyManager = (TelephonyManager) service;
            result = telephonyManager.isNetworkRoaming();
        }
        return result;
    }

    /**
     * Returns true only when the active network's capabilities include Wi-Fi transport; null
     * capabilities or a missing connectivity service give false.
     */
    private static boolean isWifiConnected(Context context) {
        Object service = context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (service instanceof ConnectivityManager) {
            ConnectivityManager cm = (ConnectivityManager) service;
            Network activeNetwork = cm.getActiveNetwork();
            NetworkCapabilities nc = cm.getNetworkCapabilities(activeNetwork);
            if (nc == null) {
                return false;
            }
            return nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
        }
        return false;
    }

    /**
     * Both values follow the same removable-storage check, so for non-removable storage they are
     * both empty strings.
     */
    private static void fillExternalStorage(DeviceInfoBean deviceInfoBean) {
        DeviceInfoBean.ExternalStorageBean externalStorageBean = new DeviceInfoBean.ExternalStorageBean();
        externalStorageBean.setAvailable(getAvailableExternalStorage(DesktopApp.getAppContext()));
        externalStorageBean.setTotal(getTotalExternalStorage(DesktopApp.getAppContext()));
        deviceInfoBean.setExternalStorage(externalStorageBean);
    }

    private static void fillSystemInfo(DeviceInfoBean deviceInfoBean) {
        deviceInfoBean.setDeviceVersion(CompatibleUtils.getDeviceVersion());

        // Removes every occurrence of the model name from the build display string and trims the
        // rest, e.g. display "M1 2.0.1" with model "M1" gives "2.0.1".
        String romVersion = Build.DISPLAY.replace(Build.MODEL, "").trim();
        deviceInfoBean.setRomVersion(romVersion);

        deviceInfoBean.setBatteryPercent(getBatteryText(DesktopApp.getAppContext()));
    }

    /**
     * The total is rounded to whole decimal gigabytes while the available figure is not rounded.
     */
    private static void fillRamInfo(DeviceInfoBean deviceInfoBean) {
        DeviceInfoBean.RamInfoBean ramInfoBean = new DeviceInfoBean.RamInfoBean();
        ramInfoBean.setTotal(getTotalRam(DesktopApp.getAppContext()));
        ramInfoBean.setAvailable(getAvailableRam(DesktopApp.getAppContext()));
        deviceInfoBean.setRamInfo(ramInfoBean);
    }

    /**
     * Total and available each apply their own StorageUtils-then-StatFs fallback, so one may come
     * from StatFs while the other does not.
     */
    private static void fillInternalStorage(DeviceInfoBean deviceInfoBean) {
        DeviceInfoBean.InternalStorageBean internalStorageBean = new DeviceInfoBean.InternalStorageBean();
        internalStorageBean.setTotal(getTotalInternalStorage(DesktopApp.getAppContext()));
        internalStorageBean.setAvailable(getAvailableInternalStorage(DesktopApp.getAppContext()));
        deviceInfoBean.setInternalStorage(internalStorageBean);
    }
}
