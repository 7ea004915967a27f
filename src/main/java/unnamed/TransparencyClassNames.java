/*
 * Holds fully qualified names of transparency interfaces and classes in pairs: a legacy widget
 * package name and its uikit counterpart. It also decides once which platform is present by
 * probing for a framework class.
 */
package unnamed;

public class TransparencyClassNames {
    /**
     * These fields are public, static and non-final, so any code can change a name at runtime.
     */
    public static String legacyStylableName = "com.hihonor.android.widget.transparency.view.IStylable";
    public static String legacyStyleTypeName = "com.hihonor.android.widget.transparency.style.StyleType";
    public static String stylableName = "com.hihonor.uikit.transparency.view.IStylable";
    public static String legacyStylableBaseName = "com.hihonor.android.widget.transparency.view.IStylableBase";
    public static String stylableBaseName = "com.hihonor.uikit.transparency.view.IStylableBase";
    public static String legacyColorChangedReceiverName = "com.hihonor.android.widget.transparency.hnmagicsystem.listener.IColorChangedReceiver";
    public static String colorChangedReceiverName = "com.hihonor.uikit.hnmagicsystem.listener.IColorChangedReceiver";
    public static String legacyStatusBarHandlerName = "com.hihonor.android.widget.transparency.view.IStatusBarHandler";
    public static String statusBarHandlerName = "com.hihonor.uikit.transparency.view.IStatusBarHandler";
    public static String legacyNavigationBarHandlerName = "com.hihonor.android.widget.transparency.view.INavigationBarHandler";
    public static String navigationBarHandlerName = "com.hihonor.uikit.transparency.view.INavigationBarHandler";
    public static String legacyMaterialProviderName = "com.hihonor.android.widget.transparency.style.IHnMaterialProvider";
    public static String materialProviderName = "com.hihonor.uikit.transparency.style.IHnMaterialProvider";
    public static String legacyAbsViewStyleName = "com.hihonor.android.widget.transparency.style.AbsViewStyle";
    public static String absViewStyleName = "com.hihonor.uikit.transparency.style.AbsViewStyle";

    // -1 表示尚未检测
    public static int platformState = -1;

    /**
     * Returns "UIKit" when the framework class is absent and "FWK" when it is present.
     */
    public static String getPlatformName() {
        return isUiKitPlatform() ? "UIKit" : "FWK";
    }

    /**
     * 框架侧的 TransparencyPlatform 类不存在时返回 true
     */
    public static boolean isUiKitPlatform() {
        // Probes once and caches the result: 0 when the framework TransparencyPlatform class can
        // be found, 1 when it cannot. Setting platformState back to -1 forces a fresh probe on the
        // next call.
        if (platformState == -1) {
            platformState = ClassChecker.isClassAvailable(TransparencyClassNames.class,
                    "com.hihonor.android.widget.transparency.hnmagicsystem.compatibility.TransparencyPlatform") ? 0 : 1;
        }
        return platformState == 1;
    }
}
