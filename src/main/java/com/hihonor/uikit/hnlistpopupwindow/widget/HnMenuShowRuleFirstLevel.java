/*
 * Shows a PopupWindow below an anchor view and keeps it attached there as the anchor lays itself
 * out again. show() checks its inputs first. If the popup is hidden, show() opens it, either
 * through a platform extension method found by reflection (FOLLOW_MENU only) or through
 * showAsDropDown. If the popup is already showing, show() moves it with update. A layout-change
 * listener on the anchor posts refreshPosition, which re-enters show() and so takes the update
 * path. layoutListenerAdded records whether that listener is registered, so setAnchorView, show
 * and onDismiss add or remove it at most once. setPopupWindow and setAnchorView must be called
 * before show, or show only logs and returns.
 */
package com.hihonor.uikit.hnlistpopupwindow.widget;

import android.graphics.Rect;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import unnamed.MenuShowRule;
import unnamed.ReflectUtils;

/**
 * PopupWindow的锚点挂载方法。
 *
 * @hide
 */
public class HnMenuShowRuleFirstLevel implements MenuShowRule {
    private static String TAG = "HnMenuShowRule";
    /**
     * Name and parameter shape of the optional extension method tried for FOLLOW_MENU; it is
     * invoked statically on the class named below.
     */
    private final String methodName = "showAsFollowMenuFromAnchor";
    private final String className = "com.hihonor.android.widget.PopupWindowEx";
    private PopupWindow popupWindow;
    private View anchorView;
    private int gravity = Gravity.NO_GRAVITY;
    private MenuType menuType = MenuType.CASCADING_FIRST_LEVEL;
    /**
     * True while layoutChangeListener is registered on the current anchorView; every add and
     * remove goes through this flag, so the listener is never registered twice.
     */
    private boolean layoutListenerAdded = false;
    private int xOffset = 0;
    private int yOffset = 0;

    private final View.OnLayoutChangeListener layoutChangeListener =
            new View.OnLayoutChangeListener() {
                private void refresh() {
                    refreshPosition();
                }

                @Override
                public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                    int oldRight, int oldBottom) {
                    // Only reposition while the popup is showing and the anchor is attached.
                    if (popupWindow != null && anchorView != null && popupWindow.isShowing()
                            && anchorView.isAttachedToWindow()) {
                        // Posting defers the reposition until the current layout pass has
                        // finished, so show() reads the anchor's settled bounds instead of moving
                        // the window mid-layout.
                        view.post(this::refresh);
                    }
                }
            };

    @Override
    public void show(boolean isLayoutRtl) {
        if (popupWindow == null || anchorView == null) {
            Log.e(TAG, "PopupWindow or AnchorView is null");
            return;
        }
        if (!anchorView.isAttachedToWindow()) {
            Log.e(TAG, "AnchorView is not attachedToWindow");
            return;
        }
        // Re-registered here because onDismiss removes the listener; showing again after a dismiss
        // resumes tracking. This happens even if the content-view check below then returns.
        if (!layoutListenerAdded) {
            anchorView.addOnLayoutChangeListener(layoutChangeListener);
            layoutListenerAdded = true;
        }
        if (popupWindow.getContentView() == null) {
            Log.e(TAG, "contentView is null");
            return;
        }

        // Compensate the y offset for the background's top padding.
        Rect bgPadding = PopupUtils.getBackgroundPadding(popupWindow);
        // When the popup is already visible, the else branch moves the existing window instead of
        // showing it again; refreshPosition reaches this path.
        if (!popupWindow.isShowing()) {
            // Use the platform extension when it is available, otherwise fall back to showAsDropDown.
            if (menuType == MenuType.FOLLOW_MENU) {
                Class<?>[] argsType =
                        new Class<?>[] {PopupWindow.class, View.class, int.class, int.class, int.class};
                // The extension is used only if it exists with this exact signature. After calling
                // it, the return skips the showAsDropDown fallback.
                boolean isHasExtensionMethod = ReflectUtils.hasMethod(methodName, argsType, className);
                if (isHasExtensionMethod) {
                    Class<?>[] argClass =
                            new Class<?>[] {PopupWindow.class, View.class, int.class, int.class, int.class};
                    Object[] insObject = new Object[] {popupWindow, anchorView, xOffset, yOffset, gravity};
                    ReflectUtils.invokeMethod(null, methodName, argClass, insObject, className);
                    return;
                }
            }
            // Subtracting the background's top padding lifts the window so its visible edge, not
            // its padded bounds, sits at the anchor. For example, 12 px of top padding with
            // yOffset 0 gives a y offset of -12.
            popupWindow.showAsDropDown(anchorView, xOffset, -bgPadding.top + yOffset, gravity);
        } else {
            // Repositions relative to the anchor with the same offsets as showing, keeping the
            // window's current width and height.
            popupWindow.update(anchorView, xOffset, -bgPadding.top + yOffset, popupWindow.getWidth(),
                    popupWindow.getHeight());
        }
    }

    @Override
    public void setPopupWindow(PopupWindow popup) {
        this.popupWindow = popup;
    }

    @Override
    public View getAnchorView() {
        return anchorView;
    }

    @Override
    public void setAnchorView(View anchor) {
        // Same anchor: returning early avoids removing and re-adding an identical listener.
        if (anchorView == anchor) {
            return;
        }
        // Detach from the old anchor first so it stops triggering repositions for this popup.
        if ((anchorView != null) && layoutListenerAdded) {
            anchorView.removeOnLayoutChangeListener(layoutChangeListener);
            layoutListenerAdded = false;
        }
        anchorView = anchor;
        if (anchorView != null && !layoutListenerAdded) {
            anchorView.addOnLayoutChangeListener(layoutChangeListener);
            layoutListenerAdded = true;
        }
    }

    @Override
    public void dismiss() {
        if ((popupWindow != null) && (popupWindow.isShowing())) {
            popupWindow.dismiss();
        }
    }

    /**
     * 该接口为下拉菜单提供挂载策略接口。
     *
     * @param type 枚举类，挂载点位置
     */
    public void setMenuType(MenuType type) {
        menuType = type;
    }

    /**
     * refresh popups menu position manually.
     */
    public void refreshPosition() {
        // Routed through show(), so a visible popup is updated in place and a hidden one is shown.
        show(false);
    }

    /**
     * 在PopupWindow Dismiss的时候，移除mOnLayoutChangeListener监听器.
     */
    @Override
    public void onDismiss() {
        // Removes the listener so a dismissed popup no longer reacts to anchor layouts; the next
        // show() registers it again.
        if (anchorView != null) {
            if (layoutListenerAdded) {
                anchorView.removeOnLayoutChangeListener(layoutChangeListener);
                layoutListenerAdded = false;
            }
        }
    }

    /**
     * 锚点类型.
     */
    public enum MenuType {
        /**
         * FOLLOW_MENU tries the reflective extension first. CASCADING_FIRST_LEVEL, the default,
         * always uses showAsDropDown.
         */
        FOLLOW_MENU,

        CASCADING_FIRST_LEVEL
    }
}
