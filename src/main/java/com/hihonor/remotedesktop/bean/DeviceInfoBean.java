/*
 * Holds a snapshot of one device's properties as a mutable bean: app and system versions, battery,
 * network, audio, language, screen and storage figures. Each value is read and written through a
 * plain getter and setter, with no checks or conversions. Storage and memory figures are grouped
 * into three nested beans of the same shape, each pairing an available value with a total value as
 * strings. The class fills in nothing itself, so int fields read 0 and object fields read null
 * until a caller sets them.
 */
package com.hihonor.remotedesktop.bean;

public class DeviceInfoBean {

    private String appVersion;

    /**
     * Like os, screenWidth and screenHeight, this field is public, so callers may assign it
     * directly or through its setter; both paths write the same field and neither is validated.
     */
    public int batteryLevel;

    /**
     * Stored apart from batteryLevel, and nothing here derives one from the other, so a caller
     * that sets one must also set the other if the two are to agree.
     */
    private String batteryPercent;

    private String cellularInfo;

    private int deviceMode;

    private String deviceName;

    private String deviceType;

    private String deviceVersion;

    /**
     * Held by reference: the getter returns this same object, so changing the returned bean also
     * changes this device record. The same holds for internalStorage and ramInfo.
     */
    private ExternalStorageBean externalStorage;

    private InternalStorageBean internalStorage;

    private String muteInfo;

    public String os;

    private RamInfoBean ramInfo;

    private String ringtoneValue;

    private String roaming;

    private String romVersion;

    /**
     * Stored independently of the int screenWidth and screenHeight below; the class does not keep
     * the string and the two numbers in step.
     */
    private String screenResolution;

    /**
     * A bare int whose meaning is set by the code that writes and reads it. An unset record also
     * holds 0, so an unset type cannot be told apart from a type coded 0; deviceMode behaves the
     * same way.
     */
    private int screenType;

    private String speakerValue;

    private String systemLanguage;

    private String wifiInfo;

    /**
     * Width and height stay 0 until set, so code that divides or scales by them must handle a
     * record that was never filled in.
     */
    public int screenWidth;

    public int screenHeight;

    public String getAppVersion() {
        return appVersion;
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }

    public String getBatteryPercent() {
        return batteryPercent;
    }

    public String getCellularInfo() {
        return cellularInfo;
    }

    public int getDeviceMode() {
        return deviceMode;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public ExternalStorageBean getExternalStorage() {
        return externalStorage;
    }

    public InternalStorageBean getInternalStorage() {
        return internalStorage;
    }

    public String getMuteInfo() {
        return muteInfo;
    }

    public String getOs() {
        return os;
    }

    public RamInfoBean getRamInfo() {
        return ramInfo;
    }

    public String getRingtoneValue() {
        return ringtoneValue;
    }

    public String getRoaming() {
        return roaming;
    }

    public String getRomVersion() {
        return romVersion;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public String getScreenResolution() {
        return screenResolution;
    }

    public int getScreenType() {
        return screenType;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public String getSpeakerValue() {
        return speakerValue;
    }

    public String getSystemLanguage() {
        return systemLanguage;
    }

    public String getWifiInfo() {
        return wifiInfo;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setBatteryLevel(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public void setBatteryPercent(String batteryPercent) {
        this.batteryPercent = batteryPercent;
    }

    public void setCellularInfo(String cellularInfo) {
        this.cellularInfo = cellularInfo;
    }

    public void setDeviceMode(int deviceMode) {
        this.deviceMode = deviceMode;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }

    public void setExternalStorage(ExternalStorageBean externalStorage) {
        this.externalStorage = externalStorage;
    }

    public void setInternalStorage(InternalStorageBean internalStorage) {
        this.internalStorage = internalStorage;
    }

    public void setMuteInfo(String muteInfo) {
        this.muteInfo = muteInfo;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setRamInfo(RamInfoBean ramInfo) {
        this.ramInfo = ramInfo;
    }

    public void setRingtoneValue(String ringtoneValue) {
        this.ringtoneValue = ringtoneValue;
    }

    public void setRoaming(String roaming) {
        this.roaming = roaming;
    }

    public void setRomVersion(String romVersion) {
        this.romVersion = romVersion;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public void setScreenResolution(String screenResolution) {
        this.screenResolution = screenResolution;
    }

    public void setScreenType(int screenType) {
        this.screenType = screenType;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public void setSpeakerValue(String speakerValue) {
        this.speakerValue = speakerValue;
    }

    public void setSystemLanguage(String systemLanguage) {
        this.systemLanguage = systemLanguage;
    }

    public void setWifiInfo(String wifiInfo) {
        this.wifiInfo = wifiInfo;
    }

    /**
     * The available and total strings are kept as given, with no parsing and no check that
     * available is at most total; the other two nested beans behave the same way.
     */
    public static class ExternalStorageBean {
        private String available;
        private String total;

        public String getAvailable() {
            return available;
        }

        public String getTotal() {
            return total;
        }

        public void setAvailable(String available) {
            this.available = available;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }

    public static class InternalStorageBean {
        private String available;
        private String total;

        public String getAvailable() {
            return available;
        }

        public String getTotal() {
            return total;
        }

        public void setAvailable(String available) {
            this.available = available;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }

    public static class RamInfoBean {
        private String available;
        private String total;

        public String getAvailable() {
            return available;
        }

        public String getTotal() {
            return total;
        }

        public void setAvailable(String available) {
            this.available = available;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }
}
