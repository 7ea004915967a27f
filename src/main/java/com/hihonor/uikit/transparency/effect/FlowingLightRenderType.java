package com.hihonor.uikit.transparency.effect;

/**
 * status Enum
 */
public enum FlowingLightRenderType {
    /**
     * enum WHEN_DIRTY
     */
    WHEN_DIRTY(0),

    /**
     * enum ONE_TIME
     */
    ONE_TIME(1),

    /**
     * enum CONTINUOUS
     */
    CONTINUOUS(2);

    /**
     * The int code is kept separate from ordinal, so reordering the constants does not change
     * getValue.
     */
    private final int value;

    FlowingLightRenderType(int value) {
        this.value = value;
    }

    /**
     * 获取枚举值的一个int类型的值
     *
     * @return int
     */
    public int getValue() {
        return value;
    }
}
