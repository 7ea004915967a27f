/*
 * Reads the system transparency degree, mode and texture by reflection on one lazily obtained
 * helper object, falling back to 60, 0 and 1 when a call does not yield an Integer.
 */
package unnamed;

public class UiModeTransparency {

    private static UiModeTransparency instance;

    private static Object uiModeManager;

    private UiModeTransparency() {
        if (uiModeManager == null) {
            // The object obtained here is the target of all three getters below.
            uiModeManager = ReflectUtils.invokeMethod(null,
                    "getInstance", null, null, "com.hihonor.android.app.UiModeManagerEx");
        }
    }

    public static UiModeTransparency getInstance() {
        if (instance == null) {
            instance = new UiModeTransparency();
        }
        return instance;
    }

    public int getTransparentDegree() {
        Object retObj = ReflectUtils.invokeMethod(uiModeManager,
                "getTransparentDegree", null, null, "com.hihonor.android.app.UiModeManagerEx");
        // A null result or any non-Integer value falls back to 60.
        return (retObj instanceof Integer) ? (int) retObj : 60;
    }

    public int getTransparentMode() {
        Object retObj = ReflectUtils.invokeMethod(uiModeManager,
                "getTransparentMode", null, null, "com.hihonor.android.app.UiModeManagerEx");
        return (retObj instanceof Integer) ? (int) retObj : 0;
    }

    public int getTransparentTexture() {
        Object retObj = ReflectUtils.invokeMethod(uiModeManager,
                "getTransparentTexture", null, null, "com.hihonor.android.app.UiModeManagerEx");
        return (retObj instanceof Integer) ? (int) retObj : 1;
    }
}
