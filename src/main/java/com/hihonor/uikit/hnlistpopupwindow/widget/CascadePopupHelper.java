/*
 * Positions and shows a second-level popup next to the first-level popup it belongs to. show()
 * measures the first-level content, the anchor and the parent view in coordinates relative to the
 * activity decor view. It then places the popup to the right, to the left, or over the first
 * level, hides or shows the header, and sets the height from the menu window.
 * adjustVerticalPosition then chooses y and may cap the height, and syncLayoutSize copies the
 * final size into the menu layout before the popup is updated or shown. Callers set the anchor
 * view, the parent view and the menu window before show(); the insets listener reruns show()
 * through refresh() while the popup is visible.
 */
package com.hihonor.uikit.hnlistpopupwindow.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Insets;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.PopupWindow;

import com.hihonor.uikit.hnlistpopupwindow.R$dimen;

import unnamed.HnLogger;
import unnamed.MenuShowRule;
import unnamed.PopupWindowHelper;

/**
 * 二级菜单定位辅助类
 */
public class CascadePopupHelper implements MenuShowRule {
    /**
     * Opaque object handed on unchanged to PopupWindowHelper.showAsSubMenu.
     */
    private Object payload;
    private HnNormalPopupWindow parentWindow;
    private HnNormalPopupWindow menuWindow;
    private View parentView;
    private View anchorView;
    /**
     * The popup that this helper positions and resizes, taken from the window passed to the
     * constructor as the anchor popup.
     */
    private PopupWindow popupWindow;
    /**
     * The first-level popup, taken from parentWindow; its content view is the reference for
     * horizontal and vertical placement.
     */
    private PopupWindow subPopupWindow;
    private HnNormalMenuLayout menuLayout;
    private String menuTag;

    /**
     * Starts as Insets.NONE, so inset offsets are zero until the anchor view first receives
     * insets.
     */
    private Insets systemInsets = Insets.NONE;
    private View.OnApplyWindowInsetsListener insetsListener = new View.OnApplyWindowInsetsListener() {
        @Override
        public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
            // Reacts only to insets dispatched to the current anchor view, and returns them
            // unconsumed.
            if (anchorView == v) {
                systemInsets = insets.getSystemWindowInsets();
                if (popupWindow.isShowing()) {
                    refresh();
                }
            }
            return insets;
        }
    };

    CascadePopupHelper(HnNormalPopupWindow anchorPopupWindow, HnNormalPopupWindow parentWindow, Object carrier) {
        this.parentWindow = parentWindow;
        this.popupWindow = anchorPopupWindow.getPopupWindow();
        this.subPopupWindow = parentWindow.getPopupWindow();
        this.payload = carrier;
    }

    /**
     * Coordinates in show() are made relative to this view's screen location; a non-Activity
     * context falls back to the anchor's root view.
     */
    private View findDecorView(View anchor) {
        Context context = anchor.getContext();
        View decorView = null;
        if (context instanceof Activity) {
            decorView = ((Activity)context).getWindow().getDecorView();
        }
        return decorView != null ? decorView : anchor.getRootView();
    }

    private void showAtPosition(int x,int y) {
        // Without a list view there is no id to pass to the sub-menu helper, so the popup is shown
        // directly at x, y.
        if (menuLayout == null || menuLayout.getListView() == null) {
            popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y);
        } else {
            // If showAsSubMenu returns false, the popup falls back to a plain showAtLocation at
            // the same point.
            if (!PopupWindowHelper.showAsSubMenu(subPopupWindow, popupWindow, anchorView, Gravity.NO_GRAVITY, x, y,
                menuLayout.getListView().getId(), menuTag, payload)) {
                popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y);
            }
        }
    }

    /**
     * anchorPosition receives the decor view's screen position from show(), and ennVerticalOffset
     * receives the parent view's y relative to the decor view. The method writes position.y and
     * may shrink the popup height so it stays between the inset edges.
     */
    private void adjustVerticalPosition(Point position, int screenHeight,int[] anchorPosition,int[] parentPosition, int[] cascadePosition,int ennVerticalOffset) {
        if (popupWindow == null || parentView == null || subPopupWindow == null || subPopupWindow.getContentView() == null) {
            return;
        }

        View rootView = parentView.getRootView();
        int[] rootViewScreenPosition = new int[2];
        rootView.getLocationOnScreen(rootViewScreenPosition);
        // 锚点位置相对当前窗口
        rootViewScreenPosition[1] -= anchorPosition[1];

        int windowHeight = popupWindow.getHeight();
        int margin = anchorView.getContext().getResources().getDimensionPixelSize(R$dimen.popup_window_second_level_margin_top);
        boolean defaultBottom = isAboveAnchor(parentPosition, cascadePosition, parentWindow.getPopupHeight());
        Rect padding = PopupUtils.getBackgroundPadding(popupWindow);
        int paddingVerticalTotal = padding.bottom + padding.top;
        // Example of the upper branch: root top 200, first-level content 600, vertical padding 40,
        // margin 16, inset top 80, offset 400. maxHeight is 744, so a height of 800 is capped to
        // 744 at y 80. A height of 500 passes the threshold of 424 and is bottom-aligned at y 324.
        // A height of 300 starts at 400 minus the top padding.
        if (defaultBottom) {
            int maxHeight = rootViewScreenPosition[1] + subPopupWindow.getContentView().getHeight() + paddingVerticalTotal - margin - systemInsets.top;
            if (windowHeight >= maxHeight) {
                popupWindow.setHeight(maxHeight);
                position.y = systemInsets.top;
            } else if (windowHeight >= (rootViewScreenPosition[1] + subPopupWindow.getContentView().getHeight() + paddingVerticalTotal - ennVerticalOffset - margin)) {
                position.y = rootViewScreenPosition[1] + subPopupWindow.getContentView().getHeight() + paddingVerticalTotal - margin - windowHeight;
            } else {
                position.y = ennVerticalOffset - padding.top;
            }
        } else {
            // The start offset is never allowed to sit less than margin below the root top.
            if (ennVerticalOffset - rootViewScreenPosition[1] < margin) {
                ennVerticalOffset = rootViewScreenPosition[1] + margin;
            }
            // 锚点下方剩余高度足够容纳气泡时，直接往下拉
            if (screenHeight - ennVerticalOffset - systemInsets.bottom >= windowHeight) {
                position.y = ennVerticalOffset -  padding.top;
            } else if (screenHeight - rootViewScreenPosition[1] - margin - systemInsets.bottom > windowHeight) {
                // 气泡底部贴齐可用区域底部
                position.y = rootViewScreenPosition[1] + margin + (screenHeight - rootViewScreenPosition[1] - margin - systemInsets.bottom) - windowHeight;
            } else {
                // 否则把气泡高度限制为可用高度
                popupWindow.setHeight(screenHeight - rootViewScreenPosition[1] - margin - systemInsets.bottom);
                // 以顶部的间距为基准展示
                position.y = rootViewScreenPosition[1] + margin;
            }
        }
    }

    /**
     * 解析子菜单布局
     */
    private boolean resolveMenuLayout() {
        // show() needs this cached layout for its header, fixed height and list view; any other
        // content type makes show() return early.
        if (popupWindow.getContentView() instanceof HnNormalMenuLayout) {
            menuLayout = (HnNormalMenuLayout)popupWindow.getContentView();
            return true;
        }
        return false;
    }

    /**
     * 判断二级菜单上半部
     */
    private boolean isAboveAnchor(int[] parentLocation, int[] cascadeLocation, int popupHeight) {
        // Compares vertical centres. Example: parent y 500 with anchor height 100 gives 550, and
        // cascade y 300 with popup height 400 gives 500, so the result is true.
        int parentTop = parentLocation[1] + anchorView.getHeight() / 2;
        int cascadeTop = cascadeLocation[1] + popupHeight / 2;

        return cascadeTop < parentTop;
    }

    /**
     * Runs after the final width and height are known. The layout gets the window size minus the
     * background padding, and setLayoutParams is called only when a dimension actually differs.
     * setFixedHeight is applied even when the layout params are null.
     */
    private void syncLayoutSize() {
        if (popupWindow == null || menuLayout == null) {
            return;
        }
        Rect padding = PopupUtils.getBackgroundPadding(popupWindow);
        int miniFixHeight = popupWindow.getHeight() - padding.top - padding.bottom;
        int miniFixWidth = popupWindow.getWidth() - padding.left - padding.right;
        menuLayout.setFixedHeight(popupWindow.getHeight() - padding.top - padding.bottom);
        boolean layoutChanged = false;
        ViewGroup.LayoutParams layoutParams = menuLayout.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        if (layoutParams.height != miniFixHeight) {
            layoutParams.height = miniFixHeight;
            layoutChanged = true;
        }
        if (layoutParams.width != miniFixWidth) {
            layoutParams.width = miniFixWidth;
            layoutChanged = true;
        }
        if (layoutChanged) {
            menuLayout.setLayoutParams(layoutParams);
        }
    }

    /**
     * Horizontal counterpart of isAboveAnchor: compares the horizontal centres of the anchor and
     * of the first-level content.
     */
    private boolean isLeftOfAnchor(int[] parentPosition, int[] cascadePosition, int popupWidth) {
        int parentLeft = parentPosition[0] + anchorView.getWidth() / 2;
        int cascadeLeft = cascadePosition[0] + popupWidth / 2;

        return cascadeLeft < parentLeft;
    }


    /**
     * Example of the horizontal choice: screen width 1080, scaleX 100, first-level width 500, left
     * padding 20, screen margin 24, popup width 400. The space on the right is 1080 - 580 - 24 =
     * 476, which is at least 400, so the popup goes to the right.
     */
    @Override
    public void show(boolean needWarpMinAndMax) {
        if (popupWindow == null || subPopupWindow == null || parentView == null || anchorView == null ||!resolveMenuLayout() || menuLayout == null) {
            HnLogger.debugLogWithCaller("to show, but some member is null");
            return;
        }
        Point position = new Point();
        View rootView = findDecorView(anchorView);
        int[] rootViewPosition = new int[2];
        rootView.getLocationOnScreen(rootViewPosition);

        // 当前二级菜单位置相对当前窗口
        int[] cascadePosition = new int[2];
        subPopupWindow.getContentView().getLocationOnScreen(cascadePosition);
        cascadePosition[0] -= rootViewPosition[0];
        cascadePosition[1] -= rootViewPosition[1];

        int[] parentPosition = new int[2];
        anchorView.getLocationOnScreen(parentPosition);
        parentPosition[0] -= rootViewPosition[0];
        parentPosition[1] -= rootViewPosition[1];

        isLeftOfAnchor(parentPosition, cascadePosition, parentWindow.getPopupMinWidth());

        // 按二级菜单的缩放比例修正其横向位置
        View cascadeContentView = subPopupWindow.getContentView();
        // Uses the content's parent container when there is one, so the scale and width come from
        // the view that is actually scaled.
        if (cascadeContentView != null && subPopupWindow.getContentView().getParent() instanceof View) {
            cascadeContentView = (View)subPopupWindow.getContentView().getParent();
        }
        double scaleM = cascadeContentView.getScaleX();
        // Shifts x by half the width change caused by scaling. Example: x 100, scale 0.9 and width
        // 400 give 100 + (-40 / 2) = 80.
        int scaleX = (int)(cascadePosition[0] + ((scaleM - 1.0D) * (double)cascadeContentView.getWidth()) / 2.0D);

        int[] parentPos = new int[2];
        parentView.getLocationOnScreen(parentPos);
        int parentHeight =  parentPos[1] - rootViewPosition[1];

        int cascadeWidth = parentWindow.getPopupMinWidth();

        // 显示框在两个边界均不超出
        DisplayMetrics dm = anchorView.getContext().getResources().getDisplayMetrics();
        if(dm == null) {
            HnLogger.debugLogWithCaller("to show, metrics is null");
            return;
        }
        int screenWidth = dm.widthPixels;
        // Height comes from the decor view, while width comes from the display metrics.
        int screenHeight = rootView.getHeight();
        Rect padding = PopupUtils.getBackgroundPadding(popupWindow);
        int maxWidth = menuWindow.calculateFinalWidth(menuLayout.getContext(), menuLayout, screenHeight);
        // The width must be set first, because both fit tests below read popupWindow.getWidth().
        popupWindow.setWidth(maxWidth);
        int margin = anchorView.getContext().getResources().getDimensionPixelSize(R$dimen.popup_window_second_level_margin_cover);
        int marginScreen = anchorView.getContext().getResources().getDimensionPixelSize(R$dimen.popup_window_margin_horizontal);
        boolean isRightEnough = (screenWidth - (scaleX + cascadeWidth - padding.left)) - marginScreen >= popupWindow.getWidth();
        boolean isReverseEnough = (scaleX - padding.left) - marginScreen >= popupWindow.getWidth();

        // 当右侧空间足够，优先放右边
        boolean change;
        if (isRightEnough) {
            change = true;
            position.x = scaleX + cascadeContentView.getWidth() - margin - padding.left * 2 - padding.right;
        } else if (!isReverseEnough) {
            change = false;
            position.x = (scaleX - padding.left);
            popupWindow.setWidth(cascadeWidth);
        } else {
            change = true;
            position.x = (scaleX - popupWindow.getWidth() + margin + padding.right);
        }

        if (menuLayout != null) {
            View headerView = menuLayout.getTopContainer();
            View headerLine = menuLayout.getTopDividerLine();
            // 当显示在一级菜单旁侧时，不展示标题
            if (headerView != null) {
                if (change) {
                    headerView.setVisibility(View.GONE);
                    headerLine.setVisibility(View.GONE);
                    menuLayout.removeHeader();
                } else {
                    headerView.setVisibility(View.VISIBLE);
                    headerLine.setVisibility(View.VISIBLE);
                    menuLayout.refreshHeader();
                }
            }
            // The fixed height is cleared before measuring, so the desired height reflects the
            // content rather than the last size applied.
            menuLayout.clearFixedHeight();
        }
        menuWindow.measureWrappers();
        popupWindow.setHeight(menuWindow.calculateDesiredHeight());

        // This may overwrite the height just set, which is why syncLayoutSize runs only
        // afterwards.
        adjustVerticalPosition(position, screenHeight, rootViewPosition, parentPosition, cascadePosition, parentHeight);
        syncLayoutSize();
        // A visible popup, for example after an insets change, is moved and resized in place
        // instead of being shown again.
        if (isShowing()) {
            popupWindow.update(position.x, position.y, popupWindow.getWidth(), popupWindow.getHeight());
        } else {
            showAtPosition(position.x, position.y);
        }
    }

    @Override
    public View getAnchorView() {
        // Returns the view given to setParentView, not the anchor set by setAnchorView.
        return parentView;
    }

    @Override
    public void setAnchorView(View anchorView) {
        // Setting the same view again is a no-op; otherwise the view's insets listener is replaced
        // by insetsListener.
        if (this.anchorView == anchorView) {
            return;
        }
        // 先清除该视图原有的监听器
        anchorView.setOnApplyWindowInsetsListener(null);
        this.anchorView = anchorView;
        // 添加新的监听器
        anchorView.setOnApplyWindowInsetsListener(insetsListener);
    }

    @Override
    public void dismiss() {
        // Only this second-level popup is dismissed; the first-level window is left as it is.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void setMenuWindow(HnNormalPopupWindow menuWindow) {
        this.menuWindow = menuWindow;
    }

    public void setParentView(View parentView) {
        this.parentView = parentView;
    }

    public void setMenuTag(String tag) {
        this.menuTag = tag;
    }

    public void refresh() {
        // Recomputes the whole placement; show() updates the popup in place when it is already
        // visible.
        show(false);
    }
}
