/*
 * Lazily builds one shared profile from the display level and high-performance support read on
 * first use, then maps them to a cached MachineType tier. The Context passed on later calls is
 * ignored, and the tier is computed once and reused.
 */
package unnamed;

import android.content.Context;

import com.hihonor.uikit.transparency.configuration.MachineType;

public class DeviceProfile {
    MachineType machineType;
    private static DeviceProfile instance;
    private int deviceLevel = -1;
    private boolean supportsHighPerf = false;

    public static DeviceProfile getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceProfile(context);
        }
        return instance;
    }

    private DeviceProfile(Context context) {
        this.deviceLevel = DisplayUtils.getLevel(context);
        this.supportsHighPerf = ColorModeUtils.isHighPerfSupported(context);
    }

    public MachineType getMachineType() {
        if (this.machineType != null) {
            return this.machineType;
        }

        // Checks run high, mid, low, then compat. Levels 0 and 1 need high-performance support,
        // any non-negative level without it is low, and level 2 is low either way. Compat is left
        // for negative levels and for cases such as level 3 with support.
        if (this.isHighLevel()) {
            this.machineType = MachineType.HIGH;
        } else if (this.isMidLevel()) {
            this.machineType = MachineType.MID;
        } else if (this.isLowLevel()) {
            this.machineType = MachineType.LOW;
        } else {
            this.machineType = MachineType.COMPAT;
        }
        return this.machineType;
    }

    public int getDeviceLevel() {
        return this.deviceLevel;
    }

    public boolean isUnknownLevel() {
        return this.deviceLevel < 0;
    }

    public boolean isHighLevel() {
        return this.deviceLevel == 0 && this.supportsHighPerf;
    }

    public boolean isLowLevel() {
        return this.deviceLevel == 2 || (this.deviceLevel >= 0 && !this.supportsHighPerf);
    }

    public boolean isMidLevel() {
        return this.deviceLevel == 1 && this.supportsHighPerf;
    }

    /**
     * Compat devices have no scaling press effect, so a pressed view draws a click overlay
     * instead.
     */
    public boolean isClickEffectEnabled() {
        return getMachineType() == MachineType.COMPAT;
    }
}
