package com.hihonor.uikit.transparency.effect;

/**
 * enum of glow binding type
 */
public enum GlowBindingType {
    /**
     * Glow below the background
     */
    BELOW_BACKGROUND(1),

    /**
     * Glow above the background
     */
    ABOVE_BACKGROUND(2),

    /**
     * Glow above the foreground
     */
    ABOVE_FOREGROUND(3),

    /**
     * Glow replacing the background
     */
    REPLACE_BACKGROUND(4),

    /**
     * Glow replacing the foreground
     */
    REPLACE_FOREGROUND(5);

    /**
     * Codes start at 1, not 0, and are kept separate from ordinal, so reordering the constants
     * does not change getValue.
     */
    private final int type;

    GlowBindingType(int type) {
        this.type = type;
    }

    /**
     * value
     *
     * @return type
     */
    public int getValue() {
        return this.type;
    }
}
