/*
 * Ranks device computing power with int codes 0 high, 1 mid and 2 low. fromDeviceLevel returns
 * COMPAT for any level that no constant matches.
 */
package com.hihonor.uikit.transparency.configuration;

/**
 * 机器性能等级，也就是所说的算力
 */
public enum MachineType {
    /** 高端机 */
    HIGH(0),

    /** 中端机 */
    MID(1),

    /** 低端机 */
    LOW(2),

    /** 兼容类型，未匹配到其他等级时使用 */
    COMPAT(-1);

    public static MachineType fromDeviceLevel(Integer deviceLevel) {
        for (MachineType machine : values()) {
            // The comparison unboxes deviceLevel, so a null argument throws NullPointerException.
            if (machine.getMachineType() == deviceLevel) {
                return machine;
            }

        }
        return COMPAT;
    }

    private final int machineType;

    MachineType(int type) {
        this.machineType = type;
    }

    public int getMachineType() {
        return machineType;
    }
}
