// Stand-in for the device's blur parameters (com.hihonor.android.view.HnBlurParametersEx
// presets read from the system). No such device API exists here, so every preset is absent
// (null) and HnBlurSwitch takes its no-blur branch.
package unnamed;

public class BlurParamsProvider {
    public static final Object NO_BLUR_PARAMS = null;

    private BlurParamsProvider() {
    }

    public static Object getImageTitleParams() {
        return null;
    }

    public static Object getImageNightParams() {
        return null;
    }

    public static Object getImageDayParams() {
        return null;
    }

    public static Object getImageTertiaryNightParams() {
        return null;
    }

    public static Object getImageTertiaryDayParams() {
        return null;
    }

    public static Object getTextTitleParams() {
        return null;
    }

    public static Object getTextSecondaryNightParams() {
        return null;
    }

    public static Object getTextSecondaryDayParams() {
        return null;
    }

    public static Object getTextTertiaryNightParams() {
        return null;
    }

    public static Object getTextTertiaryDayParams() {
        return null;
    }
}
