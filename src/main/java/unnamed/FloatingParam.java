/*
 * Holds a single color for an effect, defaulting to the color parsed from "#FFFAFAFA", with a copy
 * constructor and with equality and hashing based only on that color.
 */
package unnamed;

import android.graphics.Color;

public class FloatingParam implements EffectInfo {
    private int color;

    public FloatingParam() {
        color = Color.parseColor("#FFFAFAFA");
    }

    /**
     * Copies only the color; a null source throws NullPointerException.
     */
    public FloatingParam(FloatingParam from) {
        this.color = from.getColor();
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public boolean equals(Object obj) {
        // Returns false for any argument that is not a FloatingParam, including
        // null.
        if (this == obj) return true;
        if (!(obj instanceof FloatingParam)) return false;
        FloatingParam that = (FloatingParam) obj;
        return Float.compare(color, that.getColor()) == 0;
    }

    @Override
    public int hashCode() {
        // The color itself is the hash, so objects with equal colors hash alike.
        return color;
    }

    @Override
    public String toString() {
        return "FloatingParam:" +
                ", color =" + ColorUtils.formatColor(color);
    }
}
