package unnamed;

import com.hihonor.uikit.transparency.style.StyleType;

public class StyleTypeUtils {
    /**
     * Whether a style mode names one of the transparent styles; NORMAL and unknown modes do not.
     */
    public static boolean isTransparent(int mode) {
        return StyleType.fromValue(mode) != StyleType.NORMAL;
    }
}
