/*
 * A two-level popup menu: the first window's list adapter gets a click listener that, for an item
 * whose end icon is ARROW, finds the SubMenuAdapter registered with that item's id and shows it in
 * a second HnNormalPopupWindow titled from the item. A CascadePopupHelper acts as the second
 * window's menu controller and is refreshed after anchor layout changes while the submenu shows
 * and no animation runs. The expanded flag, set when the submenu opens and cleared on dismiss,
 * decides which way a chevron in the second window is turned; a reflective animation listener
 * proxy drives that rotation. A touch outside the second window closes only the submenu when it
 * lands on the first window's container, and otherwise goes to the both-window dismissal path.
 * Submenu adapters must be added before their items are clicked, or the lookup logs an error and
 * nothing opens.
 */
package com.hihonor.uikit.hnlistpopupwindow.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.hihonor.uikit.hnlistpopupwindow.R;
import com.hihonor.uikit.hnlistpopupwindow.data.ListItemData;
import com.hihonor.uikit.hnmagicsystem.compatibility.FwkCompat;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;

import unnamed.HnLogger;
import unnamed.MenuShowRule;
import unnamed.MenuTitleData;
import unnamed.PopupWindowHelper;
import unnamed.SubMenuAdapter;

/**
 * cascading popup window class
 */
public class HnCascadingPopupWindow extends HnNormalPopupWindow {
    private static final String TAG = "HnCascadingPopupWindow";
    /**
     * Value passed to rotateChevron when an animation starts; it gives a rotation of 0 while
     * expanded and 90 otherwise.
     */
    private static final float CHEVRON_ROTATE_DESCRIPTION_ID = 0.0f;
    /**
     * Full chevron angle; onAnimationUpdate scales the animated fraction by it, so a fraction of
     * 0.5 becomes 45.
     */
    private static final float CHEVRON_ROTATE_ANGEL_END = 90.0f;
    /**
     * Searched in insertion order by menu id, so with duplicate ids the first adapter added wins.
     */
    private final ArrayList<SubMenuAdapter> subAdapters = new ArrayList<>();
    private final HnNormalPopupWindow secondPopupWindow;
    private final CascadePopupHelper cascadeHelper;
    private View hostView;
    private boolean expanded = false;
    private PopupWindow.OnDismissListener dismissListener2;

    /**
     * Registered on hostView only when a submenu opens and removed in handleDismiss; post defers
     * the refresh until the current layout pass is done.
     */
    private final View.OnLayoutChangeListener layoutChangeListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                                   int oldRight, int oldBottom) {
            if (cascadeHelper != null && cascadeHelper.isShowing() && !animating) {
                view.post(cascadeHelper::refresh);
            }
        }
    };

    /**
     * True between the proxy's onAnimationStart and onAnimationEnd calls; layout-driven refreshes
     * are skipped meanwhile.
     */
    private boolean animating = false;


    /**
     * constructor for HnCascadingPopupWindow with params
     *
     * @param context the context of scene using
     * @param attrs the attribute set for HnCascadingPopupWindow
     */
    public HnCascadingPopupWindow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * constructor for HnCascadingPopupWindow with params
     *
     * @param context the context of scene using
     * @param attrs the attribute set for HnCascadingPopupWindow
     * @param theme the theme of HnCascadingPopupWindow
     */
    public HnCascadingPopupWindow(Context context, AttributeSet attrs, int theme) {
        this(context, attrs, theme, 0);
    }

    /**
     * constructor for HnCascadingPopupWindow with params
     *
     * @param context the context of scene using
     * @param attrs the attribute set for HnCascadingPopupWindow
     * @param theme the theme for HnCascadingPopupWindow
     * @param style the style for HnCascadingPopupWindow
     */
    public HnCascadingPopupWindow(Context context, AttributeSet attrs, int theme, int style) {
        super(context, attrs, theme, style);
        // Only a first-level rule is switched to the cascading type; any other controller is left
        // as it is.
        MenuShowRule menuShowRule = getMenuController();
        if (menuShowRule instanceof HnMenuShowRuleFirstLevel) {
            ((HnMenuShowRuleFirstLevel) menuShowRule).setMenuType(HnMenuShowRuleFirstLevel.MenuType.CASCADING_FIRST_LEVEL);
        }
        // The submenu window uses the same attributes, theme and style as this window.
        secondPopupWindow = new HnNormalPopupWindow(context, attrs, theme, style);
        // The proxy may be null when the platform listener class is absent; the helper gets it as
        // it is.
        cascadeHelper = new CascadePopupHelper(secondPopupWindow, this, createAnimationListenerProxy());
        cascadeHelper.setMenuWindow(secondPopupWindow);
        secondPopupWindow.setMenuController(cascadeHelper);
        // Runs last because it needs secondPopupWindow to be assigned.
        setupListeners();
    }

    /**
     * Called when the second window dismisses: unhooks the layout listener, resets expanded, then
     * forwards to dismissListener2 if one is set.
     */
    private void handleDismiss() {
        if (hostView != null) {
            hostView.removeOnLayoutChangeListener(layoutChangeListener);
        }
        expanded = false;
        if (dismissListener2 != null) {
            dismissListener2.onDismiss();
        }
    }

    /**
     * When PopupWindowHelper.dismissTogether returns false for the second window's popup, both
     * windows are closed here directly.
     */
    private void dismissOnOutsideTouch() {
        if (!PopupWindowHelper.dismissTogether(secondPopupWindow.popupWindow)) {
            dismissSecondWindow();
            dismissPopup();
        }
    }

    /**
     * Turns the chevron inside the second window's content; a missing window, content or chevron
     * view makes this a no-op.
     */
    private void rotateChevron(float value) {
        if (secondPopupWindow == null || secondPopupWindow.popupWindow == null) {
            return;
        }
        View popupView = secondPopupWindow.popupWindow.getContentView();
        if (popupView == null) {
            return;
        }

        View chevronView = popupView.findViewById(R.id.chevron_icon);
        if (chevronView == null) {
            return;
        }
        float rotate;
        // Example: a value of 22.5 gives 22.5 while expanded and 67.5 while collapsed, so the same
        // animation turns the chevron in opposite directions.
        rotate = expanded ? value : HnCascadingPopupWindow.CHEVRON_ROTATE_ANGEL_END - value;
        chevronView.setRotation(rotate);
        chevronView.setFocusable(false);
        chevronView.setClickable(false);
    }

    /**
     * A click on the submenu title closes only the submenu.
     */
    private void onTitleClick(MenuTitleData titleView, View clickView) {
        dismissSecondWindow();
    }

    /**
     * Returns null when no adapter has the id, which the click handler logs and ignores.
     */
    private SubMenuAdapter findAdapterById(int itemId) {
        for (SubMenuAdapter adt : subAdapters) {
            if (adt.getMenuId() == itemId) return adt;
        }
        return null;
    }

    /**
     * Returns a proxy for the platform SubMenuAnimationListener only when that class can be
     * loaded; otherwise, or on a load failure, null.
     */
    private Object createAnimationListenerProxy() {
        Class<?> animationListener;
        Object listenerProxy = null;
        try {
            if (!FwkCompat.isClassExist("com.hihonor.android.widget.PopupWindowEx$SubMenuAnimationListener")) {
                return listenerProxy;
            }
            animationListener = Class.forName("com.hihonor.android.widget.PopupWindowEx$SubMenuAnimationListener");
            // The handler keeps only a weak reference to this window, so the proxy does not keep
            // it alive.
            listenerProxy = Proxy.newProxyInstance(animationListener.getClassLoader(),
                    new Class[]{animationListener}, new AnimationListenerHandler(this));
        } catch (ClassNotFoundException | LinkageError e) {
            // listener class not available, no proxy is created
        }
        return listenerProxy;
    }

    /**
     * Each step depends on the previous one: without a top container, neither the title click
     * handler nor the touch interceptor is installed.
     */
    private void setupListeners() {
        if (secondPopupWindow == null) {
            return;
        }
        secondPopupWindow.setOnDismissListener(() -> handleDismiss());

        if (secondPopupWindow.containerView == null
                || secondPopupWindow.containerView.getTopContainer() == null) {
            return;
        }
        secondPopupWindow.containerView.getTopContainer().setOnNormalTitleClickListener(
                (titleView, clickView) -> onTitleClick(titleView, clickView)
        );

        if (secondPopupWindow.popupWindow == null) {
            return;
        }
        // Looks only at ACTION_DOWN and always returns false, so the event still reaches the
        // popup's normal handling.
        secondPopupWindow.popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() != MotionEvent.ACTION_DOWN || view == null) {
                    return false;
                }
                int x = (int) event.getX();
                int y = (int) event.getY();
                // A down outside the second window's bounds is checked again in raw screen
                // coordinates against the first window's container.
                if ((x < 0) || (x >= view.getWidth()) || (y < 0) || (y >= view.getHeight())) {
                    x = (int) event.getRawX();
                    y = (int) event.getRawY();
                    if (containerView == null) {
                        return false;
                    }
                    int[] location = new int[2];
                    containerView.getLocationOnScreen(location);
                    int anchorViewX = location[0];
                    int anchorViewY = location[1];
                    // Inclusive bounds: a container at (100, 200) sized 300 by 400 catches x from
                    // 100 to 400 and y from 200 to 600, closing only the submenu.
                    if (((anchorViewX <= x) && (x <= (anchorViewX + containerView.getWidth())))
                            && ((anchorViewY <= y) && (y <= (anchorViewY + containerView.getHeight())))) {
                        dismissSecondWindow();
                        return false;
                    }
                    // A touch outside both windows goes to dismissOnOutsideTouch.
                    dismissOnOutsideTouch();
                }
                return false;
            }
        });
    }

    @Override
    public void setAnchorView(View view) {
        super.setAnchorView(view);
        // Kept so the layout listener can be attached when a submenu opens and removed on dismiss.
        hostView = view;

        cascadeHelper.setAnchorView(view);
    }

    @Override
    public void setListAdapter(MenuItemAdapter adapter) {
        super.setListAdapter(adapter);
        // Sets this adapter's item click listener to the submenu opener below.
        adapter.setItemClickListener(new MenuItemAdapter.ItemClickListener() {
            @Override
            public void onItemClick(ListItemData item, int position, View clickView) {
                // Only items with an ARROW end icon open a submenu.
                if (item == null || item.rightIconType != ListItemData.RightIconType.ARROW) {
                    HnLogger.errorLog(TAG, "item is null or mEndIconType is not arrow");
                    return;
                }
                SubMenuAdapter newAdapter = findAdapterById(item.itemId);
                if (newAdapter == null) {
                    HnLogger.errorLog(TAG, "can not found adapter with id = item.mId");
                    return;
                }
                secondPopupWindow.setTopStyleWithFlags(
                        HnPopupConstant.TopStyle.TITLE, false, true);
                MenuTitleData titleData = new MenuTitleData(item.itemId, item.title, item.subTitle, item.icon, 0, 0);
                // The item's toString text tags both the title and the helper, tying the shown
                // submenu to its parent item.
                titleData.setTag(item.toString());
                cascadeHelper.setMenuTag(item.toString());
                secondPopupWindow.setTitleData(titleData);
                secondPopupWindow.setListAdapter(newAdapter);
                // The clicked row is handed to the helper as the parent view of the submenu.
                cascadeHelper.setParentView(clickView);
                if (hostView != null) {
                    hostView.addOnLayoutChangeListener(layoutChangeListener);
                }
                secondPopupWindow.show();
                // expanded is set after show so the rotateChevron call below gives the full 90
                // degrees.
                expanded = true;
                rotateChevron(CHEVRON_ROTATE_ANGEL_END);
            }
        });
    }

    /**
     * add the adapter of a submenu; an item with an arrow end icon opens the submenu whose menu id
     * is the item's id
     *
     * @param adapter the adapter of the submenu
     */
    public void addSubMenuAdapter(SubMenuAdapter adapter) {
        // No duplicate check; findAdapterById returns the earliest adapter with a matching id.
        subAdapters.add(adapter);
    }

    /**
     * dismiss the second level window
     */
    public void dismissSecondWindow() {
        if (secondPopupWindow == null) {
            HnLogger.errorLog(TAG, "mSecondPopupWindow is null.");
            return;
        }
        // Cleared here as well as in handleDismiss, so the flag is already false before the
        // dismiss listener fires.
        expanded = false;
        secondPopupWindow.dismissPopup();
    }

    private static class AnimationListenerHandler implements InvocationHandler {
        private final WeakReference<HnCascadingPopupWindow> windowRef;

        AnimationListenerHandler(HnCascadingPopupWindow window) {
            windowRef = new WeakReference<>(window);
        }

        @Override
        public Object invoke(Object object, Method method, Object[] objects) throws Throwable {
            // Once the window has been collected, every call is ignored and returns null.
            HnCascadingPopupWindow window = windowRef.get();
            if (window == null) {
                return null;
            }
            // Dispatch is by method name only; any other method returns null.
            switch (method.getName()) {
                case "onAnimationStart":
                    // Start marks animating and resets the chevron to 0 when expanded or to 90
                    // when collapsed.
                    if (objects[0] instanceof View) {
                        HnLogger.debugLog(TAG, "onAnimationStart");
                        window.animating = true;
                        window.rotateChevron(CHEVRON_ROTATE_DESCRIPTION_ID);
                    }
                    break;
                case "onAnimationEnd":
                    if (objects[0] instanceof View) {
                        HnLogger.debugLog(TAG, "onAnimationEnd");
                        window.animating = false;
                        window.rotateChevron(CHEVRON_ROTATE_ANGEL_END);
                    }
                    break;
                case "onAnimationUpdate":
                    if (objects[0] instanceof View && objects[1] instanceof Float) {
                        // The second argument is the animated fraction, scaled to degrees; 0.25
                        // becomes 22.5 before rotateChevron applies the direction.
                        window.rotateChevron((Float) objects[1] * CHEVRON_ROTATE_ANGEL_END);
                    }
                    break;
                default :
                    return null;
            }
            return null;
        }
    }
}
