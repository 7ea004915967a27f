/*
 * Wraps an Android PopupWindow that shows a menu layout with an optional top panel, an item list
 * and an optional bottom panel, and handles its sizing, theming, showing and dismissal. The
 * constructor tries to create an HwPopupWindow by reflection and falls back to a plain
 * PopupWindow. Either way, it swaps the window's private WindowManager for a proxy so that
 * preInvokePopup sees the decor view before it is added. Each data setter fills a panel or the
 * list, then calls updatePopupSize, which measures the content against PopupLayoutHelper limits,
 * the display width and the background padding. Showing runs refreshLayout, which resizes,
 * re-themes, sets the content view and registers this object for configuration callbacks until the
 * window is dismissed.
 */
package com.hihonor.uikit.hnlistpopupwindow.widget;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.hihonor.uikit.hnlistpopupwindow.R;
import com.hihonor.uikit.transparency.effect.SceneType;
import com.hihonor.uikit.transparency.style.StyleType;
import com.hihonor.uikit.transparency.widget.HnTransLinearLayout;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import unnamed.GridDataAdapter;
import unnamed.DeviceUtils;
import unnamed.TitleData;
import unnamed.PopupMeasureUtils;
import unnamed.HnLogger;
import unnamed.PopupLayoutHelper;
import unnamed.MenuController;
import unnamed.TextButtonData;
import unnamed.StatusIconData;
import unnamed.ReflectUtils2;
import unnamed.TransparencyClassNames;

/**
 * Implements ComponentCallbacks2 so it can be registered on the context while the popup is shown.
 * Only onConfigurationChanged does any work; the two memory callbacks are empty.
 */
public class HnNormalPopupWindow implements ComponentCallbacks2 {
    /**
     * Becomes true only in createPopupWindow, when the reflected HwPopupWindow instance turned out
     * to be a PopupWindow.
     */
    protected boolean usingHwPopupWindow = false;
    /**
     * Created in the constructor before anything else that needs it. The sizing, theming and show
     * paths write its width, height, background and content view.
     */
    protected PopupWindow popupWindow;
    /**
     * Root of the inflated base layout. It stays null if the inflated view is not an
     * HnNormalMenuLayout, and most setters then return early.
     */
    protected HnNormalMenuLayout containerView;
    private Context context;
    /**
     * Decides where and how the window is shown and dismissed. The constructor installs
     * HnMenuShowRuleFirstLevel, and subclasses can swap it through setMenuController.
     */
    private MenuController menuController;
    /**
     * Caller's listener. It is invoked last from the window's internal dismiss listener, after
     * callbacks are unregistered and the controller has been told.
     */
    private PopupWindow.OnDismissListener dismissListener;
    /**
     * Supplies the minimum and maximum content widths for calculateFinalWidth. It is created
     * lazily by initLayoutHelper.
     */
    private PopupLayoutHelper layoutHelper;
    /**
     * First GradientDrawable layer found in a LayerDrawable background; its corner radius drives
     * the panel corners in applyThemeStyle. If a later background has no gradient layer, the shape
     * found earlier is kept.
     */
    private GradientDrawable backgroundShape;
    // itemView的左padding
    private int itemPaddingStart;
    // itemView的右padding
    private int itemPaddingEnd;
    // itemView的左右padding和
    private int itemPaddingHorizontal;
    // 单侧文本安全间距
    private int itemSafeSpace;
    // 双侧文本安全间距和
    private int itemSafeSpaceSum;
    // leftIcon到文本的间距
    private int iconTextSpace;
    // leftIcon的宽度
    private int leftIconWidth;
    // 右侧箭头图标大小
    private int arrowIconSize;
    // 右侧勾选图标大小
    private int checkmarkIconSize;
    // 标题字体大小
    private float titleTextSize;
    // 副标题字体大小
    private float subtitleTextSize;
    // 标记是否已注册ContextCallbacks
    private boolean contextCallbacksRegistered = false;
    // Popup Window的最小宽度
    private int popupMinWidth = 0;
    // Popup Window的高度
    private int popupHeight = 0;
    // 圆角半径
    private float cornerRadius = 0;
    // 各角圆角半径
    private float[] cornerRadii = null;
    // UI模式用于检测深浅色切换
    private int uiMode;
    // 记录当前屏幕方向，用于配置变化时检测
    private int orientation;
    // 是否跟随系统主题
    private boolean followSystemTheme;
    // 主题模式
    private ThemeMode themeMode;
    // 当前主题
    private HnPopupConstant.ThemeStyle themeStyle;
    // 记录屏幕高度 (dp)，用于配置变化时检测
    private int screenHeightDp = 0;
    // 记录屏幕宽度 (dp)，用于配置变化时检测
    private int screenWidthDp = 0;
    // popupWindow与屏幕左右的距离
    private int marginHorizontal;
    // 当前透明度样式类型
    private StyleType styleType = StyleType.NORMAL;
    // 当前透明度样式场景
    private int sceneMode = SceneType.General.getMode();

    /**
     * Passes defStyleAttr 0, which the four-argument constructor turns into the platform
     * listPopupWindowStyle.
     */
    public HnNormalPopupWindow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Passes defStyleRes 0 to the full constructor.
     */
    public HnNormalPopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Order matters here. The window is created before inflateBaseLayout because
     * updateTransparencyFeature queries it. The container must exist before applyThemeStyle, which
     * tints its dividers, list and panels. Orientation, screen dp sizes and night bits are
     * recorded as the baseline that onConfigurationChanged compares against.
     */
    public HnNormalPopupWindow(Context context, AttributeSet attrs, int defStyleAttr,
        int defStyleRes) {
        this.context = context;
        HnLogger.debugLog("HnNormalPopupWindow", "defStyleAttr:" + defStyleAttr);
        // A zero attribute is replaced with the platform listPopupWindowStyle; any non-zero value
        // is passed through unchanged.
        int newDefStyleAttr = defStyleAttr == 0 ? android.R.attr.listPopupWindowStyle : defStyleAttr;
        popupWindow = createPopupWindow(context, attrs, newDefStyleAttr, defStyleRes);

        // 初始化 PopupWindow 的基本属性
        popupMinWidth = this.context.getResources()
            .getDimensionPixelSize(R.dimen.popup_window_min_width);
        marginHorizontal = context.getResources()
            .getDimensionPixelSize(R.dimen.popup_window_margin_horizontal);
        // Only the night bits of uiMode are kept, so other uiMode changes are never treated as a
        // light/dark switch later.
        uiMode = this.context.getResources().getConfiguration().uiMode
            & Configuration.UI_MODE_NIGHT_MASK;
        orientation = this.context.getResources().getConfiguration().orientation;
        screenHeightDp = this.context.getResources().getConfiguration().screenHeightDp;
        screenWidthDp = this.context.getResources().getConfiguration().screenWidthDp;
        // 初始化基础布局
        inflateBaseLayout();

        // This class owns the window's dismiss listener. setOnDismissListener only stores the
        // caller's listener in dismissListener, so unregistering callbacks and notifying the
        // controller always happen before the caller is called.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                unregisterContextCallbacks();
                if (null != menuController) {
                    menuController.onDismiss();
                }
                if (null != dismissListener) {
                    dismissListener.onDismiss();
                }
            }
        });
        // 加载尺寸配置
        loadDimensions();
        // 初始化布局辅助器
        initLayoutHelper();
        // Needs popupWindow to exist: it hands the window to the controller and sets the
        // outside-touch, focus and input-method flags.
        setMenuController(new HnMenuShowRuleFirstLevel());
        // The popup starts out following the system theme. With night mode on, themeStyle becomes
        // DARK, otherwise Light, and that theme's background and colors are applied at once.
        followSystemTheme = true;
        themeStyle = isSystemDarkMode() ? HnPopupConstant.ThemeStyle.DARK
            : HnPopupConstant.ThemeStyle.Light;
        applyThemeStyle(themeStyle);
    }

    /**
     * 创建PopupWindow，若能通过反射创建HwPopupWindow则返回它，否则返回原生PopupWindow
     *
     * @param context Context对象
     * @return HwPopupWindow或原生PopupWindow
     */
    private PopupWindow createPopupWindow(Context context, AttributeSet attrs, int defStyleAttr,
        int defStyleRes) {
        // Stays null when the class cannot be found. A failed reflective construction can also
        // leave a non-window value, and the instanceof check below handles both cases.
        Object hwWindow = null;
        try {
            // The constructor looked up takes (Context, AttributeSet, int, int), the same shape as
            // the platform PopupWindow constructor used as the fallback.
            Class<?> clazzB = Class.forName("com.hihonor.android.widget.HwPopupWindow");
            Class<?>[] argsTwo = new Class<?>[4];
            argsTwo[0] = Context.class;
            argsTwo[1] = AttributeSet.class;
            argsTwo[2] = int.class;
            argsTwo[3] = int.class;
            hwWindow = ReflectUtils2.newInstance(clazzB, argsTwo,
                new Object[] {context, attrs, defStyleAttr, defStyleRes});
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        final PopupWindow newHnWindow;
        // instanceof is false for null, so a missing class and a failed instantiation both lead to
        // the plain PopupWindow.
        if (hwWindow instanceof PopupWindow) {
            usingHwPopupWindow = true;
            newHnWindow = (PopupWindow) hwWindow;
        } else {
            newHnWindow = new PopupWindow(context, attrs, defStyleAttr, defStyleRes);
        }
        // Both kinds of window get the proxied manager. The field is read through
        // PopupWindow.class, so it is found on subclasses too.
        hookWindowManager(newHnWindow);
        return newHnWindow;
    }

    /**
     * hook windowmanager
     */
    private void hookWindowManager(PopupWindow newHnWindow) {
        // Replaces PopupWindow's private mWindowManager field with a proxy so that addView calls
        // can be intercepted. If the field is missing or cannot be accessed, the failure is only
        // logged and the window keeps its real manager.
        try {
            Field field = PopupWindow.class.getDeclaredField("mWindowManager");
            if (field == null) {
                return;
            }
            field.setAccessible(true);
            // A null or non-WindowManager value leaves the field as it was.
            if (!(field.get(newHnWindow) instanceof WindowManager)) {
                return;
            }
            WindowManager realOne = (WindowManager) field.get(newHnWindow);
            if (realOne != null) {
                WindowManager myWindow = createWindowManagerProxy(realOne);
                field.set(newHnWindow, myWindow);
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            HnLogger.errorLog("HnNormalPopupWindow", "hookWindowManager failed: " + e.getMessage());
        }
    }

    /**
     * Memory callbacks are no-ops; they exist only to satisfy ComponentCallbacks2.
     */
    @Override
    public void onLowMemory() {
    }

    @Override
    public void onTrimMemory(int level) {
    }

    /**
     * Called only while registered, that is, from refreshLayout until dismissal. The container's
     * max height is updated even when the popup is hidden, but resizing and theme switching happen
     * only while it is showing. For example, rotating to landscape changes the orientation, so
     * updateWidthAndHeight recomputes the width from the new display metrics.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // 安全检查,确保必要组件不为空
        if (containerView == null || popupWindow == null) {
            return;
        }
        // 根据新配置更新布局
        containerView.updateMaxHeight(newConfig);
        // 当前popup未弹出时则return
        if (!popupWindow.isShowing()) {
            return;
        }
        // 检测屏幕方向变化
        int currentOrientation = newConfig.orientation;

        // A change in any one of the three values is enough. For example, a window resize that
        // keeps the orientation but changes screenWidthDp still triggers a resize.
        final boolean needsUpdate = (currentOrientation != orientation)
            || (screenHeightDp != newConfig.screenHeightDp)
            || (screenWidthDp != newConfig.screenWidthDp);
        if (needsUpdate) {
            // updateWidthAndHeight reads the display metrics directly, not these stored values, so
            // storing the dp sizes after it does not affect the new size.
            orientation = currentOrientation;
            updateWidthAndHeight();
            screenHeightDp = newConfig.screenHeightDp;
            screenWidthDp = newConfig.screenWidthDp;
        }
        // 检测深浅色模式切换
        int currentUiMode = newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;
        if (currentUiMode != uiMode) {
            uiMode = currentUiMode;
            // 重新应用主题样式
            themeStyle = resolveThemeStyleFromMode(themeMode);
            // 响应配置变化时使用当前ThemeMode对应的主题
            if (followSystemTheme) {
                applyThemeStyle(themeStyle);
            }
        }
    }

    /**
     * 注册当前context的callbacks
     */
    private void registerContextCallbacks() {
        // The flag prevents double registration, because refreshLayout calls this on every show.
        if (!contextCallbacksRegistered && context != null) {
            context.registerComponentCallbacks(this);
            contextCallbacksRegistered = true;
        }
    }

    /**
     * Resolves, by the class name in TransparencyClassNames, an enum whose constant has the same
     * name as styleType, using its static valueOf. That constant and sceneMode are then passed to
     * the window's setViewStyleWithScenes. Checked reflection exceptions are logged and the window
     * keeps its current style.
     */
    private void applyTransparencyStyle() {
        if (styleType == null) {
            return;
        }
        try {
            Class<?> clazzA = Class.forName(TransparencyClassNames.legacyStyleTypeName);
            Method valueOf = clazzA.getMethod("valueOf", String.class);
            Object classInfo = valueOf.invoke(null, String.valueOf(styleType));
            Class<?>[] argsOne = new Class<?>[2];
            argsOne[0] = clazzA;
            argsOne[1] = int.class;
            ReflectUtils2.invokeMethod(popupWindow, "setViewStyleWithScenes", argsOne,
                new Object[] {classInfo, sceneMode}, popupWindow.getClass());
        } catch (ClassNotFoundException | InvocationTargetException | NoSuchMethodException
            | IllegalAccessException e) {
            HnLogger.errorLog("HnNormalPopupWindow", "setTransparencyStyle failed " + e.getMessage());
        }
    }

    /**
     * 取消注册当前context的callbacks
     */
    private void unregisterContextCallbacks() {
        // Runs from the window's dismiss listener, so configuration changes stop arriving once the
        // popup is gone. The flag lets a later show register again.
        if (contextCallbacksRegistered && context != null) {
            context.unregisterComponentCallbacks(this);
            contextCallbacksRegistered = false;
        }
    }

    /**
     * True only when the night bits equal UI_MODE_NIGHT_YES; UI_MODE_NIGHT_NO and
     * UI_MODE_NIGHT_UNDEFINED both count as light.
     */
    private boolean isSystemDarkMode() {
        return (context.getResources().getConfiguration().uiMode
            & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * Creates the helper once; after that it only passes in the current context.
     * calculateFinalWidth calls this before every width computation so the limits follow the
     * context.
     */
    private void initLayoutHelper() {
        if (null == layoutHelper) {
            layoutHelper = new PopupLayoutHelper(context);
            layoutHelper.setLayoutType(19);
        } else {
            layoutHelper.updateContext(context);
        }
    }

    /**
     * Reads item spacings, icon sizes and text sizes once, in the constructor, for
     * measureListWidth. getDimensionPixelSize rounds, while the icon sizes use getDimension with
     * an int cast, which truncates: 13.7 px becomes 13.
     */
    private void loadDimensions() {
        Resources res = context.getResources();
        this.itemPaddingStart = res.getDimensionPixelSize(R.dimen.menu_item_padding_start);
        this.itemPaddingEnd = res.getDimensionPixelSize(R.dimen.menu_item_padding_end);
        // For example, a start padding of 16 and an end padding of 16 give 32.
        this.itemPaddingHorizontal = itemPaddingStart + itemPaddingEnd;
        this.itemSafeSpace = res.getDimensionPixelSize(R.dimen.menu_item_safe_space);
        // The safe space applies on both sides of the text, so a value of 8 contributes 16.
        this.itemSafeSpaceSum = itemSafeSpace * 2;
        this.iconTextSpace = res.getDimensionPixelSize(R.dimen.menu_item_icon_text_space);
        this.leftIconWidth = res.getDimensionPixelSize(R.dimen.menu_item_left_icon_width);
        this.arrowIconSize = (int) res.getDimension(R.dimen.menu_item_arrow_icon_size);
        this.checkmarkIconSize = (int) res.getDimension(R.dimen.menu_item_checkmark_icon_size);

        // Text sizes stay as float pixels because the adapter uses them to measure text widths.
        this.titleTextSize = res.getDimension(R.dimen.menu_item_title_text_size);
        this.subtitleTextSize = res.getDimension(R.dimen.menu_item_subtitle_text_size);
    }

    /**
     * 提取背景的圆角半径
     *
     * @param background 背景drawable
     */
    private void extractCornerRadius(Drawable background) {
        // 若背景为空则直接返回
        if (background == null) {
            return;
        }
        // Only layered backgrounds are inspected. Any other drawable leaves cornerRadius and
        // cornerRadii at their previous values.
        if (!(background instanceof LayerDrawable)) {
            return;
        }
        LayerDrawable layerDrawable = (LayerDrawable) background;
        findGradientLayer(layerDrawable);
        // backgroundShape may still be the shape from an earlier background if this one had no
        // gradient layer.
        if (backgroundShape != null) {
            cornerRadius = backgroundShape.getCornerRadius();
            try {
                // getCornerRadii可能抛出NPE，需捕获
                cornerRadii = backgroundShape.getCornerRadii();
            } catch (NullPointerException e) {
                // 使用全局圆角
                HnLogger.errorLogWithCause("HnNormalPopupWindow", "getCornerRadii threw NPE", e);
                cornerRadii = null;
            }
        }
    }

    /**
     * 遍历所有层，查找第一个GradientDrawable作为backgroundShape
     */
    private void findGradientLayer(LayerDrawable layerDrawable) {
        if (layerDrawable == null) {
            return;
        }
        // 遍历所有层
        int layerCount = layerDrawable.getNumberOfLayers();
        // Layers are scanned from index 0 upward, so the lowest-indexed GradientDrawable wins. A
        // gradient at layer 0 would be picked over one at layer 2.
        for (int i = 0; i < layerCount; i++) {
            Drawable drawable = layerDrawable.getDrawable(i);
            if (drawable instanceof GradientDrawable) {
                // 找到第一个GradientDrawable就返回
                backgroundShape = (GradientDrawable) drawable;
                break;
            }
        }
    }

    /**
     * Calls a static isUseTransparencyFeature(PopupWindow) on a class looked up by name. Selection
     * highlighting is enabled only when the call returns Boolean true; any other result, or any
     * exception, disables it. It runs from inflateBaseLayout, so the window must already exist.
     */
    protected void updateTransparencyFeature() {
        if (popupWindow == null || containerView == null) {
            return;
        }
        try {
            Class<?>[] argsOne = new Class<?>[1];
            argsOne[0] = PopupWindow.class;
            Object isUseTransparent = ReflectUtils2.invokeMethodByClassName(
                null,
                "isUseTransparencyFeature",
                argsOne,
                new Object[] {popupWindow},
                "com.hihonor.android.widget.PopupWindowEx"
            );
            if (isUseTransparent instanceof Boolean) {
                containerView.setSelectionEnabled((boolean) isUseTransparent);
                HnLogger.infoLog(
                    "HnNormalPopupWindow",
                    "updateHnMenuSelectorByTransparencyFeature: isUseTransparencyFeature="
                        + isUseTransparent);
            } else {
                containerView.setSelectionEnabled(false);
            }
        } catch (Exception e) {
            HnLogger.errorLog("HnNormalPopupWindow",
                "Failed to invoke isUseTransparencyFeature: " + e.getMessage());
            containerView.setSelectionEnabled(false);
        }
    }

    /**
     * The width only grows here, because popupMinWidth keeps the larger of its current and new
     * values: 400 followed by a new 360 stays 400. The height is then measured at that width.
     * updateWidthAndHeight, by contrast, assigns the width directly.
     */
    private void updatePopupSize(View anchorView) {
        // anchorView is the container whose data just changed. It is only measured when the list
        // reports no width.
        final int minWidth = calculateFinalWidth(context, anchorView, getScreenHeight());
        popupMinWidth = Math.max(popupMinWidth, minWidth);
        popupWindow.setWidth(popupMinWidth);
        popupHeight = calculateDesiredHeight();
        popupWindow.setHeight(popupHeight);
    }

    /**
     * Returns 0 when there is no list or it has no items, which tells calculateFinalWidth to
     * measure the passed view instead.
     */
    private int measureListWidth(int minWidth, int maxWidth) {
        if (containerView == null || containerView.getListView() == null) {
            return 0;
        }
        MenuItemAdapter adapter = containerView.getListView().getAdapterInternal();
        if (adapter == null || adapter.getCount() == 0) {
            return 0;
        }
        // 计算所有item的最大文本宽度
        int maxTextWidth = adapter.getMaxTextWidth(titleTextSize, subtitleTextSize);
        // 计算所有item的最大右侧图标区域宽度
        int rightIconsWidth = adapter.getRightIconsWidth(arrowIconSize, checkmarkIconSize);
        int desiredWidth;
        // Worked example with a left icon: text 200 + right icons 24 + padding 32 + safe space 16
        // + icon 24 + 8 + 8 gives 312. Without a left icon, the icon width and one icon-text space
        // drop out, giving 280.
        if (adapter.hasLeftIcon()) {
            // 有左侧图标时加上图标宽度及其与文本的间距
            desiredWidth = maxTextWidth + rightIconsWidth + itemPaddingHorizontal + itemSafeSpaceSum
                + leftIconWidth + iconTextSpace + iconTextSpace;
        } else {
            desiredWidth = maxTextWidth + rightIconsWidth + itemPaddingHorizontal + itemSafeSpaceSum
                + iconTextSpace;
        }
        // Above maxWidth the result is maxWidth; otherwise it is at least minWidth. For example,
        // 312 with limits 160..300 gives 300, and 140 gives 160.
        return desiredWidth > maxWidth ? maxWidth : Math.max(minWidth, desiredWidth);
    }

    /**
     * 测量popup高度
     *
     * @return 实际的popupWindow最终高度
     */
    public int calculateDesiredHeight() {
        // 以当前宽度为固定宽度，测量当前最大高度
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(popupMinWidth,
            View.MeasureSpec.EXACTLY);
        // The width is fixed at popupMinWidth and the height is capped by the display height, so
        // popupMinWidth must be computed first, as both callers do.
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(getScreenHeight(),
            View.MeasureSpec.AT_MOST);
        containerView.measure(widthMeasureSpec, heightMeasureSpec);
        HnLogger.infoLog("HnNormalPopupWindow",
            "calculateDesiredHeight: mContainerView.getMeasuredHeight()="
                + containerView.getMeasuredHeight());
        // Vertical background padding is added because the container sits inside the window
        // background: a measured 600 plus top 12 and bottom 12 gives 624.
        Rect padding = PopupUtils.getBackgroundPadding(popupWindow);
        final int result = containerView.getMeasuredHeight() + padding.top + padding.bottom;
        HnLogger.infoLog("HnNormalPopupWindow", "calculateDesiredHeight result=" + result);
        return result;
    }

    /**
     * 权衡menuItem，topContainer和bottomContainer宽度，选取最大宽度作为基准计算popupWindow宽度
     *
     * @return popup宽度
     */
    public int calculateFinalWidth(Context context, View anchorView, int totalHeight) {
        // 确保 mLayoutHelper 实时获取
        initLayoutHelper();
        // These limits bound the list and panel measurements, but the final clamp below uses the
        // display width and a resource minimum instead.
        final int minWidth = layoutHelper.getMinWidth();
        final int maxWidth = layoutHelper.getMaxWidth();
        // A positive list width is used as is. Otherwise the passed view is measured freely and
        // clamped to the helper limits.
        int listMaxWidth = measureListWidth(minWidth, maxWidth);
        // 优先使用ListView的宽度，如果没有ListView则使用anchorView的宽度
        int desiredWidth = listMaxWidth > 0 ? listMaxWidth : measureContentWidth(context, anchorView,
            totalHeight, minWidth, maxWidth);
        // The top and bottom panels can widen the result: a list width of 280 with a bottom panel
        // wanting 320 gives 320.
        final int topContainerHeight = getTopContainerHeight(minWidth, maxWidth);
        final int bottomContainerHeight = getBottomContainerHeight(minWidth, maxWidth);
        desiredWidth = Math.max(desiredWidth, topContainerHeight);
        desiredWidth = Math.max(desiredWidth, bottomContainerHeight);
        int minPopupWidth = context.getResources()
            .getDimensionPixelSize(R.dimen.popup_window_min_width);
        desiredWidth = Math.max(minPopupWidth, desiredWidth);
        // Caps the content at the display width minus both side margins. With a width of 1080 and
        // a margin of 24, the cap is 1032.
        desiredWidth = Math.min(desiredWidth, getScreenWidth() - marginHorizontal * 2);
        HnLogger.debugLog("HnNormalPopupWindow", "finalWidth = " + desiredWidth);
        // 需要加上背景的左右padding
        Rect padding = PopupUtils.getBackgroundPadding(popupWindow);
        desiredWidth = desiredWidth + padding.left + padding.right;
        return desiredWidth;
    }

    /**
     * Measures the view with unlimited width and a height capped at the smaller of totalHeight and
     * the default max height dimension. It then clamps the measured width to minWidth..maxWidth: a
     * natural 500 with limits 160..400 gives 400. The view keeps this temporary measurement
     * afterwards.
     */
    private int measureContentWidth(Context context, View anchorView, int totalHeight, int minWidth,
        int maxWidth) {
        // 限制测量高度
        int maxHeigth = Math.min(totalHeight,
            context.getResources().getDimensionPixelSize(R.dimen.popup_window_max_height_default));
        // 临时测量以获取内容理想宽度
        anchorView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(maxHeigth, View.MeasureSpec.AT_MOST));
        return Math.max(minWidth, Math.min(maxWidth, anchorView.getMeasuredWidth()));
    }

    /**
     * The proxy implements only WindowManager and sends every call through
     * invokeWindowManagerMethod to realOne.
     */
    private WindowManager createWindowManagerProxy(final WindowManager realOne) {
        // 代理WindowManager以拦截其方法调用
        return (WindowManager) Proxy.newProxyInstance(WindowManager.class.getClassLoader(),
            new Class[]{WindowManager.class},
            (proxy, method, args) -> invokeWindowManagerMethod(realOne, proxy, method, args));
    }

    /**
     * preInvokePopup is triggered only by a two-argument addView whose view is a FrameLayout named
     * like PopupDecorView and whose params are WindowManager.LayoutParams. It runs before the real
     * addView, so a subclass can adjust the view or params before the window appears. Every other
     * call goes straight to realOne.
     */
    private Object invokeWindowManagerMethod(WindowManager realOne, Object proxy, Method method,
        Object[] args) throws Throwable {
        // 对addview方法进行拦截
        if ("addView".equals(method.getName()) && args != null && args.length == 2) {
            if ((args[0] instanceof FrameLayout) && (args[1] instanceof WindowManager.LayoutParams)) {
                // The decor view is matched by class name rather than by type.
                if (args[0].getClass().getName().contains("PopupDecorView")) {
                    preInvokePopup((FrameLayout) args[0], (WindowManager.LayoutParams) args[1]);
                }
            }
        }
        // Method.invoke wraps any exception from the real manager in InvocationTargetException, so
        // the cause is rethrown and callers see the original exception.
        try {
            return method.invoke(realOne, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /**
     * popup的decorView添加到窗口前回调，子类可重写
     */
    protected void preInvokePopup(FrameLayout popupView, WindowManager.LayoutParams originParam) {
        // The base version only logs. originParam is the same object the real addView receives
        // next.
        HnLogger.debugLog("HnNormalPopupWindow", "preInvokePopup：" + popupView);
    }

    /**
     * 重新计算并设置popup的宽高
     */
    protected void updateWidthAndHeight() {
        // Unlike updatePopupSize, this assigns the width directly, so the width can shrink. The
        // steps run in order because each depends on the last: width, then the wrappers measured
        // at that width, then the height.
        popupMinWidth = calculateFinalWidth(context, containerView, getScreenHeight());
        popupWindow.setWidth(popupMinWidth);
        measureWrappers();
        popupHeight = calculateDesiredHeight();
        popupWindow.setHeight(popupHeight);
    }

    /**
     * 为控件指定anchor view
     */
    public void setAnchorView(View anchor) {
        // The controller keeps the anchor. showAfterLayout also reads it to decide whether showing
        // is posted to the anchor's queue.
        menuController.setAnchorView(anchor);
    }

    /**
     * 设置下面板风格
     */
    public void setBottomStyle(HnPopupConstant.BottomStyle style) {
        // Same as setBottomStyleWithFlag with elastic behavior off.
        setBottomStyleWithFlag(style, false);
    }

    /**
     * 设置下面板回弹与风格参数
     */
    public void setBottomStyleWithFlag(HnPopupConstant.BottomStyle style, boolean elasticEnable) {
        // Applying a style also resets the bottom container's dismiss listener to the empty
        // default.
        if (containerView != null) {
            containerView.applyBottomStyle(style, elasticEnable);
            resetBottomContainerListener();
        } else {
            HnLogger.errorLog("HnNormalPopupWindow", "mContainerView is null. Cannot set bottom style.");
        }
    }

    /**
     * 设置grid数据
     */
    public void setGridAdapter(GridDataAdapter gridDataAdapter) {
        if (containerView == null) {
            return;
        }
        // Grid data is accepted only when the top style is GRID; the popup is then resized using
        // the top container.
        if (containerView.getTopContainer() == null
            || containerView.getTopStyle() != HnPopupConstant.TopStyle.GRID) {
            // 如果当前的style不是GRID或者当前的container为空，则不做处理
            HnLogger.errorLog("HnNormalPopupWindow",
                "current style is not GRID or current container is empty!");
            return;
        }

        containerView.getTopContainer().setGridDataAdapter(gridDataAdapter);
        updatePopupSize(containerView.getTopContainer());
    }

    /**
     * 设置ListViewAdapter
     *
     * @param adapter ListViewAdapter
     */
    public void setListAdapter(MenuItemAdapter adapter) {
        if (containerView == null || containerView.getListView() == null) {
            return;
        }
        HnNormalMenuListView listView = containerView.getListView();
        // The list theme comes from themeMode, where null maps to FOLLOW_SYSTEM_NORMAL, not from
        // the themeStyle field.
        listView.setThemeStyle(resolveThemeStyleFromMode(themeMode));

        // The list reports visibility changes back here, and a report of not visible dismisses the
        // popup.
        listView.setAdapterAndListener(adapter, this::handleVisibilityChange);
        // A divider is made visible only between a visible panel and a non-null adapter; nothing
        // here hides it again.
        if (containerView.getTopContainer().getVisibility() == View.VISIBLE && adapter != null) {
            containerView.getTopDividerLine().setVisibility(View.VISIBLE);
        }
        if (containerView.getBottomContainer().getVisibility() == View.VISIBLE && adapter != null) {
            containerView.getBottomDividerLine().setVisibility(View.VISIBLE);
        }

        // 立刻测量一次，计算headerHeight
        if (containerView.getTopStyle() != null && !containerView.headerAdded) {
            // Until the header is added, an unmeasured top wrapper is measured now, at exactly its
            // current width with unlimited height. This makes the header height known before
            // updatePopupSize measures the whole container.
            if (containerView.getTopWrapper().getMeasuredHeight() == 0
                || containerView.getTopWrapper().getMeasuredWidth() == 0) {
                containerView.getTopWrapper().measure(
                    View.MeasureSpec.makeMeasureSpec(containerView.getTopWrapper().getWidth(),
                        View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            }
            containerView.setHeaderHeight(containerView.getTopWrapper().getMeasuredHeight());
        }
        // 立即测量一次，计算footerHeight
        if (containerView.getBottomStyle() != null && !containerView.footerAdded) {
            // Same step for the footer, using the bottom wrapper.
            if (containerView.getBottomWrapper().getMeasuredHeight() == 0
                || containerView.getBottomWrapper().getMeasuredWidth() == 0) {
                containerView.getBottomWrapper().measure(
                    View.MeasureSpec.makeMeasureSpec(containerView.getBottomWrapper().getWidth(),
                        View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            }
            containerView.setFooterHeight(containerView.getBottomWrapper().getMeasuredHeight());
        }
        // The list view is passed as the measured view. It is only used when measureListWidth
        // returns 0.
        updatePopupSize(listView);
    }

    /**
     * 恢复BottomContainer的默认Listener
     */
    public void resetBottomContainerListener() {
        // Replaces any bottom-panel dismiss listener with one that does nothing.
        if (containerView != null && containerView.getBottomContainer() != null) {
            containerView.getBottomContainer()
                .setOnDismissListener(new HnPopupTopContainer.DismissListener() {
                    @Override
                    public void onDismiss() {
                    }
                });
        }
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        // A null listener is rejected with a log, so this method cannot clear a listener once one
        // is set.
        if (popupWindow == null || listener == null) {
            HnLogger.errorLog("HnNormalPopupWindow", "popupWindow or OnDismissListener is null.");
            return;
        }
        this.dismissListener = listener;
    }

    /**
     * 恢复TopContainer的默认Listener
     */
    public void resetTopContainerListener() {
        // Replaces any top-panel dismiss listener with one that does nothing.
        if (containerView != null && containerView.getTopContainer() != null) {
            containerView.getTopContainer()
                .setOnDismissListener(new HnPopupTopContainer.DismissListener() {
                    @Override
                    public void onDismiss() {
                    }
                });
        }
    }

    /**
     * 设置状态图标数据
     *
     * @param statusIconDataAdapter StatusIconData
     */
    public void setStatusIconData(StatusIconData statusIconDataAdapter) {
        if (containerView == null) {
            return;
        }
        // With both containers missing, this only logs; the style check below decides whether to
        // continue.
        if (containerView.getTopContainer() == null && containerView.getBottomContainer() == null) {
            HnLogger.errorLog("HnNormalPopupWindow", "current container is empty !");
        }
        if (containerView.getTopStyle() != HnPopupConstant.TopStyle.STATUS_ICON
            && containerView.getBottomStyle() != HnPopupConstant.BottomStyle.STATUS_ICON) {
            // 如果当前不是状态图标，则不处理。
            HnLogger.errorLog("HnNormalPopupWindow", "current style is not STATUS_ICON !");
            return;
        }

        HnTransLinearLayout targetContainer;
        // The bottom panel takes priority. If both panels use STATUS_ICON, only the bottom one
        // gets the data, and the popup is resized from it.
        if (containerView.getBottomStyle() == HnPopupConstant.BottomStyle.STATUS_ICON) {
            // 底部栏是状态图标时，设置到底部栏
            containerView.getBottomContainer().setStatusIconDataAdapter(statusIconDataAdapter);
            targetContainer = containerView.getBottomContainer();
        } else if (containerView.getTopStyle() == HnPopupConstant.TopStyle.STATUS_ICON) {
            // 如果底部栏不是状态图标，则设置到顶部栏
            containerView.getTopContainer().setStatusIconDataAdapter(statusIconDataAdapter);
            targetContainer = containerView.getTopContainer();
        } else {
            return;
        }
        updatePopupSize(targetContainer);
    }

    /**
     * 设置底部文本按钮数据
     *
     * @param adapter TextButtonData
     */
    public void setTextButtonData(TextButtonData adapter) {
        if (containerView == null) {
            return;
        }
        // Text buttons are accepted only on the bottom panel with style TEXT_BUTTON.
        if (containerView.getBottomContainer() == null
            || containerView.getBottomStyle() != HnPopupConstant.BottomStyle.TEXT_BUTTON) {
            // 如果当前的style不是TEXT_BUTTON或者当前的container为空，则不做处理
            HnLogger.errorLog("HnNormalPopupWindow",
                "current style is not TEXT_BUTTON or current container is empty !");
            return;
        }
        containerView.getBottomContainer().setTextButtonData(adapter);
        updatePopupSize(containerView.getBottomContainer());
    }

    /**
     * 为TopContainer设置标题数据，TopStyle应为TITLE或SMALL_ICON_TITLE
     *
     * @param titleData TitleData
     */
    public void setTitleData(TitleData titleData) {
        if (containerView == null) {
            HnLogger.errorLog("HnNormalPopupWindow", "mContainerView is null. Cannot set title data.");
            return;
        }
        HnPopupTopContainer topContainer = containerView.getTopContainer();
        if (topContainer == null) {
            HnLogger.errorLog("HnNormalPopupWindow", "mTopContainer is null. Cannot set title data.");
            return;
        }
        // 风格不匹配时仅打印日志，仍设置数据
        if (containerView.getTopStyle() != HnPopupConstant.TopStyle.TITLE
            && containerView.getTopStyle() != HnPopupConstant.TopStyle.SMALL_ICON_TITLE) {
            HnLogger.errorLog("HnNormalPopupWindow", "current style is not TitleData.");
        }
        topContainer.setTitleData(titleData);
        // The parent view takes the title's transition name, if the parent is a View.
        if (topContainer.getParent() instanceof View) {
            ((View) topContainer.getParent()).setTransitionName(titleData.transitionName);
        }
        // Resizes using the top container as the measured view.
        updatePopupSize(containerView.getTopContainer());
    }

    /**
     * 设置上面板风格
     */
    public void setTopStyle(HnPopupConstant.TopStyle style) {
        // Same as setTopStyleWithFlags with elastic behavior and dividers off.
        setTopStyleWithFlags(style, false, false);
    }

    /**
     * Applying a style also resets the top container's dismiss listener to the empty default.
     */
    void setTopStyleWithFlags(HnPopupConstant.TopStyle style, boolean elasticEnable, boolean dividerEnable) {
        if (containerView != null) {
            containerView.applyTopStyle(style, elasticEnable, dividerEnable);
            resetTopContainerListener();
        } else {
            HnLogger.errorLog("HnNormalPopupWindow", "mContainerView is null. Cannot set top style.");
        }
    }

    /**
     * 展示Popup，不使用弹出转场
     */
    public void show() {
        // Shows without the transition animation.
        showAfterLayout(false);
    }

    /**
     * 展示Popup，可支持弹出转场
     *
     * @param useAnim 是否使用弹出转场
     */
    public void showAfterLayout(boolean useAnim) {
        HnLogger.debugLog("HnNormalPopupWindow",
            "show------" + useAnim + ", this:" + this);
        // Layout, size and theme are refreshed synchronously. The actual show is posted to the
        // anchor's message queue so it runs after work already queued there; without an anchor,
        // the controller shows at once and the position may be off.
        refreshLayout();
        final View anchor = menuController.getAnchorView();
        if (anchor != null) {
            anchor.post(() -> showPresenter(useAnim));
        } else {
            HnLogger.errorLog("HnNormalPopupWindow", "anchor is null, position maybe error");
            menuController.show(useAnim);
        }
    }

    /**
     * Invoked by the list's visibility callback; only a report of not visible acts.
     */
    private void handleVisibilityChange(boolean visible) {
        if (!visible) {
            dismissPopup();
        }
    }

    private void showPresenter(boolean useAnim) {
        menuController.show(useAnim);
    }

    /**
     * Must run after popupWindow exists. Each controller installed gets the window and the same
     * touch, focus and input flags. setIsClippedToScreen exists only from API 29 (Q), hence the
     * version check.
     */
    protected void setMenuController(MenuController menuController) {
        this.menuController = menuController;
        menuController.setPopupWindow(popupWindow);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            popupWindow.setIsClippedToScreen(true);
        }
    }

    /**
     * 更新布局、透明度样式和主题
     */
    private void refreshLayout() {
        // Re-reads the orientation and max height because the configuration may have changed while
        // no callbacks were registered.
        orientation = context.getResources().getConfiguration().orientation;
        containerView.updateMaxHeight(context.getResources().getConfiguration());
        updateWidthAndHeight();
        updateThemeOnUiModeChange();
        // The content view and transparency style are set only while the window is hidden;
        // dismissPopup cleared the content view, so each new show sets it again.
        if (popupWindow != null && !popupWindow.isShowing()) {
            popupWindow.setContentView(containerView);
            // 应用透明度样式,需要在setContentView之后调用
            applyTransparencyStyle();
        }
        registerContextCallbacks();
    }

    /**
     * Measures each wrapper whose header or footer has not been added, at exactly popupMinWidth
     * with unlimited height. The resulting heights feed the container before
     * calculateDesiredHeight measures it.
     */
    void measureWrappers() {
        if (containerView == null) {
            return;
        }
        if (containerView.getTopStyle() != null && !containerView.headerAdded
            && containerView.getTopWrapper() != null) {
            containerView.getTopWrapper()
                .measure(View.MeasureSpec.makeMeasureSpec(popupMinWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            containerView.setHeaderHeight(containerView.getTopWrapper().getMeasuredHeight());
        }
        if (containerView.getBottomStyle() != null && !containerView.footerAdded
            && containerView.getBottomWrapper() != null) {
            containerView.getBottomWrapper()
                .measure(View.MeasureSpec.makeMeasureSpec(popupMinWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            containerView.setFooterHeight(containerView.getBottomWrapper().getMeasuredHeight());
        }
    }

    /**
     * 应用主题
     */
    private void applyThemeStyle(HnPopupConstant.ThemeStyle style) {
        // 根据主题样式选择相应的资源ID
        int backgroundResId;
        int dividerLineColorResId;
        // Maps each theme style to a background drawable and a divider color; Light and any
        // unlisted value share the default light resources.
        switch (style) {
            case DARK:
                backgroundResId = R.drawable.hnnormal_popup_window_background_dark;
                dividerLineColorResId = R.color.divider_line_background_dark;
                break;
            case IMMERSIVE_LIGHT:
                backgroundResId = R.drawable.hnnormal_popup_window_background_immersive_light;
                dividerLineColorResId = R.color.divider_line_background_immersive_light;
                break;
            case IMMERSIVE_DARK:
                backgroundResId = R.drawable.hnnormal_popup_window_background_immersive_dark;
                dividerLineColorResId = R.color.divider_line_background_immersive_dark;
                break;
            case Light:
            default:
                backgroundResId = R.drawable.hnnormal_popup_window_background;
                dividerLineColorResId = R.color.divider_line_background_light;
                break;
        }

        // 更新背景
        if (DeviceUtils.isCustomBackgroundEnabled()) {
            Drawable background = context.getResources().getDrawable(backgroundResId);
            extractCornerRadius(background);
            if (background != null) {
                popupWindow.setBackgroundDrawable(background);
            }
        } else {
            Drawable originalBg = popupWindow.getBackground();
            extractCornerRadius(originalBg);
        }
        // 更新线的颜色
        if (containerView != null) {
            // Both divider lines get the same themed color.
            containerView.getBottomDividerLine()
                .setBackgroundColor(context.getResources().getColor(dividerLineColorResId));

            containerView.getTopDividerLine()
                .setBackgroundColor(context.getResources().getColor(dividerLineColorResId));
        }

        // 更新 HnNormalMenuListView 的主题样式
        if (containerView != null && containerView.getListView() != null) {
            HnNormalMenuListView listView = containerView.getListView();
            // The list receives the style and the follow-system flag together.
            listView.setThemeStyle(style);
            listView.setFollowSystemTheme(followSystemTheme);
        }

        // 按背景圆角设置上下面板的圆角
        if (cornerRadius > 0) {
            // The top panel gets the radius in its first two arguments and the bottom panel in its
            // last two, matching the background's rounded ends. With a radius of 0, the panel
            // corners are left unchanged.
            if (containerView != null && containerView.getTopContainer() != null) {
                containerView.getTopContainer().setCornerRadii(cornerRadius, cornerRadius, 0, 0);
            }
            if (containerView != null && containerView.getBottomContainer() != null) {
                containerView.getBottomContainer().setCornerRadii(0, 0, cornerRadius, cornerRadius);
            }
        }
        // 更新 HnPopupTopContainer 的主题样式
        if (containerView.getTopContainer() != null) {
            // The panels re-theme their own contents from the style.
            containerView.getTopContainer().setThemeStyle(style);
        }
        // 更新 HnPopupBottomContainer的主题样式
        if (containerView.getBottomContainer() != null) {
            containerView.getBottomContainer().setThemeStyle(style);
        }
    }

    /**
     * Full display height in pixels from the context's resources, or 0 without a context.
     */
    private int getScreenHeight() {
        if (null == context) {
            return 0;
        }
        return this.context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Full display width in pixels, or 0 without a context; calculateFinalWidth subtracts the side
     * margins from it.
     */
    private int getScreenWidth() {
        if (null == context) {
            return 0;
        }
        return this.context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Last width stored by a sizing pass, including background padding.
     */
    int getPopupMinWidth() {
        return popupMinWidth;
    }

    /**
     * Last height stored by a sizing pass, including background padding.
     */
    int getPopupHeight() {
        return popupHeight;
    }

    /**
     * 尝试隐藏弹窗
     */
    public void dismissPopup() {
        // The controller dismisses first. The content view is then cleared, which is why
        // refreshLayout sets it again on the next show.
        if (null != menuController) {
            menuController.dismiss();
        }
        popupWindow.setContentView(null);
    }

    /**
     * 返回浮层实例
     */
    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    protected MenuController getMenuController() {
        return menuController;
    }

    private void inflateBaseLayout() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent, so no parent layout params are applied.
        View view = inflater.inflate(R.layout.hnnormalpopup_base_layout, null);
        if (view instanceof HnNormalMenuLayout) {
            containerView = (HnNormalMenuLayout) view;
            // Needs popupWindow, which the constructor creates before this runs.
            updateTransparencyFeature();
        } else {
            HnLogger.errorLog("HnNormalPopupWindow", "baseLayout is not instanceof HnNormalMenuLayout");
        }
    }

    /**
     * 主题模式
     */
    public enum ThemeMode {
        /**
         * FIXED modes ignore the system night mode. FOLLOW modes choose the dark or light variant
         * from it in resolveThemeStyleFromMode.
         */
        FIXED_LIGHT,
        FIXED_DARK,
        FIXED_IMMERSIVE_LIGHT,  // 沉浸式浅色
        FIXED_IMMERSIVE_DARK,  // 沉浸式深色
        FOLLOW_SYSTEM_NORMAL,  // 跟随系统非沉浸式
        FOLLOW_SYSTEM_IMMERSIVE // 跟随系统沉浸式
    }

    /**
     * 当 UI 模式发生变化时更新主题
     */
    private void updateThemeOnUiModeChange() {
        // Runs on each show; it only acts when following the system and the night bits differ from
        // the stored ones.
        if (!followSystemTheme) {
            return;
        }
        final int currentUiMode = context.getResources().getConfiguration().uiMode
            & Configuration.UI_MODE_NIGHT_MASK;
        if (currentUiMode != uiMode) {
            uiMode = currentUiMode;
            // 使用新的转换方法,正确映射沉浸式主题
            themeStyle = resolveThemeStyle(currentUiMode);
            applyThemeStyle(themeStyle);
        }
    }

    /**
     * UI模式变化时根据当前主题状态确定应使用的主题
     */
    private HnPopupConstant.ThemeStyle resolveThemeStyle(final int currentUiMode) {
        // 根据当前设置的主题状态和当前 UI 模式确定新的主题
        // 如果当前是沉浸式主题,保持沉浸式主题并跟随模式切换
        if (themeStyle == HnPopupConstant.ThemeStyle.IMMERSIVE_DARK
            || themeStyle == HnPopupConstant.ThemeStyle.IMMERSIVE_LIGHT) {
            // The immersive family is kept across a switch: IMMERSIVE_LIGHT with night on becomes
            // IMMERSIVE_DARK, while plain Light becomes DARK.
            if (currentUiMode == Configuration.UI_MODE_NIGHT_YES) {
                // 当前是深色模式,使用沉浸式深色主题
                return HnPopupConstant.ThemeStyle.IMMERSIVE_DARK;
            } else {
                // 当前是浅色模式,使用沉浸式浅色主题
                return HnPopupConstant.ThemeStyle.IMMERSIVE_LIGHT;
            }
        } else {
            // 非沉浸式主题,正常切换
            return currentUiMode == Configuration.UI_MODE_NIGHT_YES
                ? HnPopupConstant.ThemeStyle.DARK
                : HnPopupConstant.ThemeStyle.Light;
        }
    }

    /**
     * 根据 ThemeMode 解析对应的 ThemeStyle
     *
     * @param mode ThemeMode
     * @return ThemeStyle
     */
    private HnPopupConstant.ThemeStyle resolveThemeStyleFromMode(ThemeMode mode) {
        // Null is treated as FOLLOW_SYSTEM_NORMAL, so an unset mode still follows the system night
        // mode.
        if (mode == null) {
            mode = ThemeMode.FOLLOW_SYSTEM_NORMAL;
        }
        final boolean isSystemDark = isSystemDarkMode();
        final HnPopupConstant.ThemeStyle targetStyle;
        switch (mode) {
            case FOLLOW_SYSTEM_IMMERSIVE:
                targetStyle = isSystemDark
                    ? HnPopupConstant.ThemeStyle.IMMERSIVE_DARK
                    : HnPopupConstant.ThemeStyle.IMMERSIVE_LIGHT;
                break;
            case FOLLOW_SYSTEM_NORMAL:
                targetStyle = isSystemDark
                    ? HnPopupConstant.ThemeStyle.DARK
                    : HnPopupConstant.ThemeStyle.Light;
                break;
            case FIXED_LIGHT:
                targetStyle = HnPopupConstant.ThemeStyle.Light;
                break;

            case FIXED_DARK:
                targetStyle = HnPopupConstant.ThemeStyle.DARK;
                break;

            case FIXED_IMMERSIVE_LIGHT:
                targetStyle = HnPopupConstant.ThemeStyle.IMMERSIVE_LIGHT;
                break;

            case FIXED_IMMERSIVE_DARK:
                targetStyle = HnPopupConstant.ThemeStyle.IMMERSIVE_DARK;
                break;

            default:
                // 默认跟随系统深浅色
                targetStyle = isSystemDark
                    ? HnPopupConstant.ThemeStyle.DARK
                    : HnPopupConstant.ThemeStyle.Light;
                break;
        }
        return targetStyle;
    }

    /**
     * Returns the visible bottom panel's desired width within the limits, otherwise 0.
     */
    private int getBottomContainerHeight(int minWidth, int maxWidth) {
        if (containerView != null && containerView.getBottomContainer() != null
            && containerView.getBottomContainer().getVisibility() == View.VISIBLE) {
            return containerView.getBottomContainer().getDesiredWidth(minWidth, maxWidth);
        } else {
            return 0;
        }
    }

    /**
     * Returns the visible top panel's width, measured within the limits by PopupMeasureUtils. The
     * result is 0 when the panel is hidden, has no style, or uses the GRID style.
     */
    private int getTopContainerHeight(int minWidth, int maxWidth) {
        if (containerView != null && containerView.getTopContainer() != null
            && containerView.getTopContainer().getVisibility() == View.VISIBLE) {
            HnPopupTopContainer popupTopContainer = containerView.getTopContainer();
            HnPopupConstant.TopStyle topStyle = containerView.getTopStyle();
            if (topStyle == null) {
                return 0;
            }
            switch (topStyle) {
                case GRID:
                    popupTopContainer.getGridDataAdapter();
                    break;
                default:
                    return PopupMeasureUtils.measureWidth(popupTopContainer, minWidth, maxWidth);
            }
            return 0;
        } else {
            return 0;
        }
    }
}
