package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import com.hihonor.uikit.hnmagicsystem.compatibility.FwkCompat;

/**
 * Popup Window Helper.
 *
 */
public class PopupWindowHelper {
    /**
     * dismiss Window Together.
     *
     * @param popupWindow popupWindow
     * @return true OR false
     */
    public static boolean dismissTogether(PopupWindow popupWindow) {
        String clsPopupWindowEx = "com.hihonor.android.widget.PopupWindowEx";
        // Returns false without invoking anything when FwkCompat.isClassExist rejects the class name.
        if (!FwkCompat.isClassExist(clsPopupWindowEx)) {
            return false;
        }
        // Static call with a null target. True only means the invoke was attempted, not that the
        // window was dismissed.
        ReflectUtils.invokeStatic(null, "dismissTogether", new Class[]{PopupWindow.class},
            new Object[]{popupWindow}, clsPopupWindowEx);
        return true;
    }

    /**
     * show As SubMenu
     *
     * @param popupWindow popupWindow
     * @param subPopupWindow subPopupWindow
     * @param parent parent
     * @param parentLeft parentLeft
     * @param parentTop parentTop
     * @param subMenuWidth subMenuWidth
     * @param subMenuHeight subMenuHeight
     * @param popupDirection popupDirection
     * @param animationListener animationListener
     * @return true OR false
     */
    public static boolean showAsSubMenu(PopupWindow popupWindow, PopupWindow subPopupWindow, View parent,
        int parentLeft, int parentTop, int subMenuWidth, int subMenuHeight, String popupDirection,
        Object animationListener) {
        String clsPopupWindowEx = "com.hihonor.android.widget.PopupWindowEx";
        String clsSubMenuAnimationListener = clsPopupWindowEx + "$SubMenuAnimationListener";
        // Both the PopupWindowEx class and its nested listener class must pass FwkCompat.isClassExist before
        // the listener class is loaded.
        if (!FwkCompat.isClassExist(clsPopupWindowEx) || !FwkCompat.isClassExist(clsSubMenuAnimationListener)) {
            return false;
        }
        try {
            // The listener type is resolved at runtime because the method signature needs the
            // exact Class to match showAsSubMenu.
            Class<?> cls = Class.forName(clsSubMenuAnimationListener);
            // animationListener must be an instance of the nested SubMenuAnimationListener type,
            // or null, for the argument to fit the signature.
            ReflectUtils.invokeStatic(null, "showAsSubMenu",
                new Class[]{PopupWindow.class, PopupWindow.class, View.class,
                    int.class, int.class, int.class, int.class, String.class, cls},
                new Object[]{popupWindow, subPopupWindow, parent, parentLeft, parentTop,
                    subMenuWidth, subMenuHeight, popupDirection, animationListener}, clsPopupWindowEx);
            return true;
        } catch (Exception e) {
            // Any reflective failure is swallowed and reported as false.
            return false;
        }
    }
}
