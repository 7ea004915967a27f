/*
 * Holds tunable gradient settings: strength, an enabled flag, a level, and background and child
 * values for dark and light themes. The four theme values are read through DebugPropertyUtils each
 * time an instance is created, with fallbacks 58, 70, 52 and 70. The copy constructor duplicates
 * every field, while isSameParams compares only strength and the enabled flag.
 */
package unnamed;

public class GradientParams implements EffectInfo {
    private int strength = 15;
    private boolean enabled = false;
    private int level = 0;
    private int darkBgValue = DebugPropertyUtils.getInt("debug_uikit_dark_gradient_bg", 58);
    private int lightBgValue = DebugPropertyUtils.getInt("debug_uikit_light_gradient_bg", 70);
    private int darkChildValue = DebugPropertyUtils.getInt("debug_uikit_dark_gradient_child", 52);
    private int lightChildValue = DebugPropertyUtils.getInt("debug_uikit_light_gradient_child", 70);

    public GradientParams() {
    }

    /**
     * The source must be non-null. All seven fields are overwritten, so the copy keeps the
     * source's theme values instead of the values the field initializers just read.
     */
    public GradientParams(GradientParams gradientParams) {
        this.strength = gradientParams.getStrength();
        this.level = gradientParams.getLevel();
        this.enabled = gradientParams.isEnabled();
        this.darkBgValue = gradientParams.getDarkBgValue();
        this.lightBgValue = gradientParams.getLightBgValue();
        this.darkChildValue = gradientParams.getDarkChildValue();
        this.lightChildValue = gradientParams.getLightChildValue();
    }

    /**
     * Null handling is asymmetric: both null gives true, only params null gives false, and a null
     * other gives true even when params is set. Level and the four theme values are ignored, so
     * parameters that differ only in level count as the same.
     */
    public static boolean isSameParams(GradientParams params, GradientParams other) {
        if (params == null && other != null) {
            return false;
        }
        if (other == null) {
            return true;
        }
        return params.getStrength() == other.getStrength() && params.isEnabled() == other.isEnabled();
    }

    public int getDarkChildValue() {
        return this.darkChildValue;
    }

    public int getLightChildValue() {
        return this.lightChildValue;
    }

    public int getStrength() {
        return this.strength;
    }

    public int getDarkBgValue() {
        return this.darkBgValue;
    }

    public int getLightBgValue() {
        return this.lightBgValue;
    }

    public int getLevel() {
        return this.level;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setDarkChildValue(int value) {
        this.darkChildValue = value;
    }

    public void setLightChildValue(int value) {
        this.lightChildValue = value;
    }

    public void setStrength(int value) {
        this.strength = value;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setDarkBgValue(int value) {
        this.darkBgValue = value;
    }

    public void setLightBgValue(int value) {
        this.lightBgValue = value;
    }

    public void setLevel(int value) {
        this.level = value;
    }
}
