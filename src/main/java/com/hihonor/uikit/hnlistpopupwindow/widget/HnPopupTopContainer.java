/*
 * Hosts one of five popup header layouts (plain title, small-icon title, grid, quick access,
 * status icons) inside a clipped container and restyles it for the current theme. applyTopStyle
 * empties the container, clears every layout reference through initLayout, inflates the layout for
 * the chosen style and reapplies the stored theme. The data setters call it through setTopStyle
 * when their layout is missing, then show only that layout and bind it. Theme application paints
 * item backgrounds, recolors text recursively and tints the visible header icon, reading state
 * held in the fields themeStyle, topStyle, tintEnabled, forceTitleOpenSelector and headerIconTint.
 * cornerRadii feeds the outline provider that rounds the container's clip.
 */
package com.hihonor.uikit.hnlistpopupwindow.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import com.hihonor.uikit.hniconvectordrawable.widget.HnIconVectorDrawable;
import com.hihonor.uikit.hnlistpopupwindow.R;
import com.hihonor.uikit.hwimageview.widget.HwImageView;
import com.hihonor.uikit.hwtextview.widget.HwTextView;
import com.hihonor.uikit.transparency.widget.HnTransLinearLayout;

import unnamed.ColorResolver;
import unnamed.GridDataAdapter;
import unnamed.HnLogger;
import unnamed.ItemBackgroundFactory;
import unnamed.ItemViewStyler;
import unnamed.QuickAccessDataAdapter;
import unnamed.RoundCornerUtils;
import unnamed.StatusIconDataAdapter;
import unnamed.TitleData;

/**
 * 弹窗顶部头部区容器 - 管理5种顶部样式的布局
 */
public class HnPopupTopContainer extends HnTransLinearLayout {
    private static final String TAG = "HnPopupTopContainer";

    /**
     * Corner radius passed to ItemBackgroundFactory.createBackground for each direct child of the
     * status icon layout; the grid and quick access constants below play the same role for their
     * layouts.
     */
    private static final float STATUS_ITEM_RADIUS = 12.0f;

    private static final float GRID_MENU_ITEM_RADIUS = 12.0f;

    private static final float QUICK_ACCESS_ITEM_RADIUS = 18.0f;

    /** 普通标题头背景圆角半径 */
    private static final float ITEM_BACKGROUND_RADIUS = 22.0f;

    /**
     * Custom header icon color spec, null until setHeaderIconTintColor or
     * setHeaderIconTintColorResource runs; resolvePrimaryColor hands it to
     * PopupUtils.resolveDimenSpec together with magic_color_primary on every call.
     */
    private PopupUtils.SizeSpec headerIconTint;

    /**
     * The layout references are nulled by initLayout on each style change, and only the fields for
     * the style just inflated are filled again, so the data setters use a null check to tell
     * whether their layout exists.
     */
    private LinearLayout normalLayout;

    private LinearLayout smallIconLayout;

    private GridLayout gridLayout;

    /**
     * Outer wrapper of the grid; refreshHeaderIconTint looks for header_icon inside it, while
     * showOnlyLayout toggles only the inner gridLayout.
     */
    private LinearLayout gridLayoutWrapper;

    private LinearLayout quickAccessLayout;

    private LinearLayout statusIconLayout;

    /**
     * Rebuilt by every initLayout call, that is in the constructor and on each applyTopStyle.
     */
    private ViewOutlineProvider outlineProvider;

    /**
     * Flipped by onChevronClick and never reset on a style change or rebind, so a rebound normal
     * title shows the arrow matching the last state.
     */
    private boolean expanded = false;

    /**
     * Eight values as x/y radius pairs for top-left, top-right, bottom-right and bottom-left; all
     * zero until setCornerRadii runs, which gives square corners.
     */
    private float[] cornerRadii = new float[8];

    /**
     * Reused path that getOutline refills on each outline computation.
     */
    private Path clipPath = new Path();

    private TitleClickListener normalTitleClickListener;

    private TitleClickListener smallIconTitleClickListener;

    private ChevronClickListener chevronClickListener;

    /**
     * Captured by setDataToNormalLayout and read by onChevronClick; null until a normal title has
     * been bound.
     */
    private HwImageView chevronIcon;

    /**
     * Null until setThemeStyle receives a non-null value; while null, applyTopStyle and the data
     * setters skip theme application.
     */
    private HnPopupConstant.ThemeStyle themeStyle;

    /**
     * Set by applyTopStyle; applyThemeColors reads it to choose the special title color pair for
     * SMALL_ICON_TITLE.
     */
    private HnPopupConstant.TopStyle topStyle;

    /** 背景着色开关，在应用主题样式时生效。 */
    private boolean tintEnabled = false;

    /** 普通标题头是否设置 Open 项开启态 selector 背景。 */
    private boolean forceTitleOpenSelector = false;

    private DismissListener dismissListener;

    /**
     * Receives the expanded state after the toggle, together with the clicked chevron view.
     */
    public interface ChevronClickListener {
        void onChevronToggled(boolean isExpanded, View chevronView);
    }

    /**
     * 正常标题头点击监听器
     */
    public interface TitleClickListener {

        /**
         * 当标题头被点击时回调
         *
         * @param titleData 标题数据对象
         * @param headerView 标题头视图
         */
        void onTitleClick(TitleData titleData, View headerView);
    }

    /**
     * 弹窗关闭监听器
     */
    public interface DismissListener {
    }

    /**
     * 构造方法
     *
     * @param context 上下文
     * @param attrs 属性集
     */
    public HnPopupTopContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HnPopupTopContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        // Supplies a zero defStyleRes, so every constructor ends in the four-argument one.
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * 构造方法
     *
     * @param context 上下文
     * @param attrs 属性集
     * @param defStyleAttr 默认样式属性
     * @param defStyleRes 默认样式资源
     */
    public HnPopupTopContainer(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Running initLayout here installs the rounded outline clipping and turns blur off before
        // any style or data is applied.
        initLayout();
    }

    /**
     * 应用顶部样式（内部实现）
     *
     * @param style 要应用的顶部样式
     * @param forceTitleOpenSelector 是否强制普通标题头走 Open selector 开启态
     */

    void applyTopStyle(HnPopupConstant.TopStyle style, boolean forceTitleOpenSelector) {
        // Removing the children and then nulling every layout reference makes each call start from
        // an empty container; because the fields were just cleared, the null check in the chosen
        // branch always passes and the layout is inflated afresh.
        removeAllViews();
        initLayout();
        // Stored before theme application because applyThemeColors reads topStyle and
        // applyItemBackground reads forceTitleOpenSelector.
        this.topStyle = style;
        this.forceTitleOpenSelector = forceTitleOpenSelector;
        switch (style) {
            case TITLE:
                if (normalLayout == null) {
                    LayoutInflater.from(getContext())
                            .inflate(R.layout.menu_header_normal_layout, this, true);
                    normalLayout = findViewById(R.id.normal_layout);
                }
                break;
            case SMALL_ICON_TITLE:
                if (smallIconLayout == null) {
                    LayoutInflater.from(getContext())
                            .inflate(R.layout.menu_header_small_icon_layout, this, true);
                    smallIconLayout = findViewById(R.id.small_icon_layout);
                }
                break;
            case GRID:
                // The grid branch needs both the inner grid and its wrapper, so both ids are
                // looked up in the same inflated layout.
                if (gridLayout == null || gridLayoutWrapper == null) {
                    LayoutInflater.from(getContext())
                            .inflate(R.layout.menu_header_grid_layout, this, true);
                    gridLayout = findViewById(R.id.grid);
                    gridLayoutWrapper = findViewById(R.id.grid_layout);
                }
                break;
            case QUICK_ACCESS:
                if (quickAccessLayout == null) {
                    LayoutInflater.from(getContext())
                            .inflate(R.layout.menu_header_quick_access_layout, this, true);
                    quickAccessLayout = findViewById(R.id.quick_access_layout);
                }
                break;
            case STATUS_ICON:
                if (statusIconLayout == null) {
                    LayoutInflater.from(getContext())
                            .inflate(R.layout.menu_status_icon_layout, this, true);
                    statusIconLayout = findViewById(R.id.status_icon_layout);
                }
                break;
            // An unmatched style leaves the container empty after the removal above.
            default:
                break;
        }
        // Reapplies backgrounds and colors to the newly inflated views; without a theme they keep
        // the colors from their layout resources.
        if (themeStyle != null) {
            applyThemeStyle(themeStyle);
        }
    }

    /**
     * 设置普通标题头是否强制以 Open selector 开启态展示。
     *
     * <p>该方法可在头类型切换前调用；若当前已绑定主题样式，会立即刷新背景状态。
     *
     * @param enabled true 表示强制开启态，false 表示恢复默认 Off/Open 逻辑
     */
    public void setForceTitleOpenSelector(boolean enabled) {
        // Returning on an unchanged value skips the repaint and the log.
        if (this.forceTitleOpenSelector == enabled) {
            return;
        }
        this.forceTitleOpenSelector = enabled;
        if (themeStyle != null) {
            applyThemeStyle(themeStyle);
        }
        HnLogger.debugLog(TAG, "setForceTitleOpenSelector: " + enabled);
    }

    /**
     * 设置顶部样式
     *
     * @param style 要设置的顶部样式
     */

    public void setTopStyle(HnPopupConstant.TopStyle style) {
        // Always passes false, so any style switch made here, including those made by the data
        // setters, clears forceTitleOpenSelector again.
        applyTopStyle(style, false);
    }

    /**
     * 设置主题样式
     *
     * @param themeStyle 要设置的主题样式
     */
    void setThemeStyle(HnPopupConstant.ThemeStyle themeStyle) {
        // A null style is ignored and the previous theme stays in effect.
        if (themeStyle != null) {
            this.themeStyle = themeStyle;
            applyThemeStyle(themeStyle);
        }
    }

    /**
     * 刷新可见的普通标题布局与宫格布局中 header icon 的着色：
     * {@link HnIconVectorDrawable} 用 setTint()，其余图标用 setImageTintList()。
     */
    private void refreshHeaderIconTint() {
        // Resolved once and reused for both layouts; only layouts and icons that are visible and
        // hold a drawable are touched, and hidden ones keep their old tint until the next refresh.
        final int tintColor = resolvePrimaryColor();
        if (normalLayout != null && normalLayout.getVisibility() == View.VISIBLE) {
            HwImageView headerIcon = normalLayout.findViewById(R.id.header_icon);
            if (headerIcon != null && headerIcon.getVisibility() == View.VISIBLE
                    && headerIcon.getDrawable() != null) {
                Drawable d = headerIcon.getDrawable();
                // Vector drawables are tinted on the drawable object itself; other drawables go
                // through the view's image tint list via tintHeaderIcon, which resolves the color
                // again.
                if (d instanceof HnIconVectorDrawable) {
                    d.setTint(tintColor);
                } else {
                    tintHeaderIcon(headerIcon);
                }
            }
        }
        if (gridLayoutWrapper != null && gridLayoutWrapper.getVisibility() == View.VISIBLE) {
            HwImageView headerIcon = gridLayoutWrapper.findViewById(R.id.header_icon);
            if (headerIcon != null && headerIcon.getVisibility() == View.VISIBLE
                    && headerIcon.getDrawable() != null) {
                Drawable d = headerIcon.getDrawable();
                if (d instanceof HnIconVectorDrawable) {
                    d.setTint(tintColor);
                } else {
                    tintHeaderIcon(headerIcon);
                }
            }
        }
    }

    /**
     * 应用主题样式到当前可见布局
     *
     * @param themeStyle 要应用的主题样式
     */
    private void applyThemeStyle(HnPopupConstant.ThemeStyle themeStyle) {
        // Backgrounds first, then text and icon colors; the background color depends on both the
        // theme and tintEnabled.
        applyItemBackground(ItemBackgroundFactory.getBackgroundColor(themeStyle, tintEnabled));
        applyThemeColors(themeStyle);
    }

    /**
     * 应用主题色到文本view和header icon tint。
     *
     * <p>文本primary/secondary按 themeStyle 重选；header icon 由
     * {@link #refreshHeaderIconTint()} 统一刷新。
     *
     * @param themeStyle 主题样式
     */
    private void applyThemeColors(HnPopupConstant.ThemeStyle themeStyle) {
        int primaryTextColor;
        int secondaryTextColor;
        // Small-icon titles use the special_title pair in dark, immersive-dark and default themes;
        // in IMMERSIVE_LIGHT both branches resolve to the same translucent text colors.
        if (topStyle == HnPopupConstant.TopStyle.SMALL_ICON_TITLE) {
            primaryTextColor = resolveTitlePrimaryColor(themeStyle);
            secondaryTextColor = resolveTitleSecondaryColor(themeStyle);
        } else {
            primaryTextColor = resolveTextPrimaryColor(themeStyle);
            secondaryTextColor = resolveTextSecondaryColor(themeStyle);
        }
        // Starting at this container reaches every HwTextView of whichever layout is inflated,
        // hidden ones included.
        applyTextColors(this, primaryTextColor, secondaryTextColor);
        refreshHeaderIconTint();
    }

    protected void setTitleData(TitleData titleData) {
        // 0 selects the normal title and 1 the small-icon title; any other value is ignored
        // without logging.
        int type = titleData.titleType;

        switch (type) {
            case 0:
                if (normalLayout != null) {
                    showOnlyLayout(normalLayout);
                    setDataToNormalLayout(titleData);
                } else {
                    // When the layout does not exist yet, it is inflated first and then bound.
                    setTopStyle(HnPopupConstant.TopStyle.TITLE);
                    showOnlyLayout(normalLayout);
                    setDataToNormalLayout(titleData);
                }
                break;
            case 1:
                if (smallIconLayout != null) {
                    showOnlyLayout(smallIconLayout);
                    setDataToSmallIconLayout(titleData);
                } else {
                    setTopStyle(HnPopupConstant.TopStyle.SMALL_ICON_TITLE);
                    showOnlyLayout(smallIconLayout);
                    setDataToSmallIconLayout(titleData);
                }
                break;
            default:
                break;
        }
    }

    protected void setGridDataAdapter(GridDataAdapter adapter) {
        // Enables the view style options before the grid is shown; each data binder in this class
        // opens with the same step.
        if (getViewStyle() != null) {
            getViewStyle().getOptions().setEnabled(true);
        }
        // Inflates only when the grid is missing; an existing grid is reused and simply shown.
        if ((gridLayout) == null) {
            setTopStyle(HnPopupConstant.TopStyle.GRID);
        }
        showOnlyLayout(gridLayout);
        // Reapplied so each grid child gets its radius-12 background and the theme text colors.
        if (themeStyle != null) {
            applyThemeStyle(themeStyle);
        }
    }

    GridDataAdapter getGridDataAdapter() {
        return null;
    }

    /**
     * 设置 header 区默认图标 tint 的颜色值
     *
     * @param color header icon 使用的颜色值 默认跟随 ColorPrimary
     */
    public void setHeaderIconTintColor(int color) {
        // Wraps the raw color int with SizeSpec.ofPixel; resolvePrimaryColor later passes it with
        // themeStyle to PopupUtils.resolveDimenSpec, and the visible header icons are retinted at
        // once.
        this.headerIconTint = PopupUtils.SizeSpec.ofPixel(color);
        refreshHeaderIconTint();
    }

    /**
     * 设置 header 区默认图标 tint 的颜色资源
     *
     * @param colorResId 颜色资源 id
     */
    public void setHeaderIconTintColorResource(int colorResId) {
        // Wraps the resource id with SizeSpec.ofPercent, where the color setter uses ofPixel; both
        // spec forms reach PopupUtils.resolveDimenSpec through resolvePrimaryColor.
        this.headerIconTint = PopupUtils.SizeSpec.ofPercent(colorResId);
        refreshHeaderIconTint();
    }

    protected void setQuickAccessDataAdapter(QuickAccessDataAdapter adapter) {
        if (getViewStyle() != null) {
            getViewStyle().getOptions().setEnabled(true);
        }
        if (quickAccessLayout == null) {
            // Inflated only when missing; the quick access children get radius-18 backgrounds when
            // the theme is reapplied below.
            setTopStyle(HnPopupConstant.TopStyle.QUICK_ACCESS);
        }
        showOnlyLayout(quickAccessLayout);
        if (themeStyle != null) {
            applyThemeStyle(themeStyle);
        }
    }

    protected void setStatusIconDataAdapter(StatusIconDataAdapter adapter) {
        if (getViewStyle() != null) {
            getViewStyle().getOptions().setEnabled(true);
        }
        if (statusIconLayout == null) {
            // Inflated only when missing; the status icon children get radius-12 backgrounds when
            // the theme is reapplied below.
            setTopStyle(HnPopupConstant.TopStyle.STATUS_ICON);
        }
        showOnlyLayout(statusIconLayout);
        if (themeStyle != null) {
            applyThemeStyle(themeStyle);
        }
    }

    /**
     * 初始化布局
     *
     * <p>关闭模糊效果，使用 clipToOutline 和 clipPath 实现圆角裁剪
     */
    private void initLayout() {
        // Clearing the references lets the null checks in applyTopStyle and the data setters see
        // that nothing is inflated after removeAllViews.
        normalLayout = null;
        smallIconLayout = null;
        gridLayout = null;
        gridLayoutWrapper = null;
        quickAccessLayout = null;
        statusIconLayout = null;

        // Rounding is done by the outline clip set up below rather than by blur.
        setBlurEnabled(false);

        outlineProvider = new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int width = view.getWidth();
                int height = view.getHeight();
                // Before the first layout pass the size is zero, so an empty outline is returned
                // instead of a zero-size path.
                if (width <= 0 || height <= 0) {
                    outline.setEmpty();
                    return;
                }

                RectF floatRect = new RectF(0, 0, width, height);
                // The path is rebuilt from the current cornerRadii on each computation, so radii
                // set through setCornerRadii take effect at the next outline update.
                RoundCornerUtils.getRoundRectPathWithRadii(getContext(), clipPath,
                        1, floatRect, cornerRadii);
                // Outline.setPath exists from API 30; on older versions the outline is given no
                // shape here.
                if (Build.VERSION.SDK_INT
                        >= Build.VERSION_CODES.R) {
                    outline.setPath(clipPath);
                }
            }
        };
        setOutlineProvider(outlineProvider);
        // Clipping to the outline cuts all children to the rounded shape.
        setClipToOutline(true);
    }

    private int resolvePrimaryColor() {
        // headerIconTint may still be null here when no custom tint was set.
        return PopupUtils.resolveDimenSpec(getContext(), themeStyle,
                headerIconTint, R.color.magic_color_primary);
    }

    private void tintHeaderIcon(HwImageView headerIcon) {
        if (headerIcon != null && headerIcon.getDrawable() != null) {
            headerIcon.setImageTintList(ColorStateList.valueOf(resolvePrimaryColor()));
        }
    }

    /**
     * DARK and IMMERSIVE_DARK share the dark resource, IMMERSIVE_LIGHT uses the translucent one,
     * and every other theme takes the default.
     */
    private int resolveTextPrimaryColor(HnPopupConstant.ThemeStyle style) {
        switch (style) {
            case DARK:
            case IMMERSIVE_DARK:
                return ColorResolver.getColor(getContext(), R.color.magic_color_text_primary_dark);
            case IMMERSIVE_LIGHT:
                return ColorResolver.getColor(getContext(), R.color.magic_color_text_primary_translucent);
            default:
                return ColorResolver.getColor(getContext(), R.color.magic_color_text_primary);
        }
    }

    private int resolveTextSecondaryColor(HnPopupConstant.ThemeStyle style) {
        switch (style) {
            case DARK:
            case IMMERSIVE_DARK:
                return ColorResolver.getColor(getContext(), R.color.magic_color_text_secondary_dark);
            case IMMERSIVE_LIGHT:
                return ColorResolver.getColor(getContext(), R.color.magic_color_text_secondary_translucent);
            default:
                return ColorResolver.getColor(getContext(), R.color.magic_color_text_secondary);
        }
    }

    private int resolveTitlePrimaryColor(HnPopupConstant.ThemeStyle style) {
        switch (style) {
            case DARK:
            case IMMERSIVE_DARK:
                return ColorResolver.getColor(getContext(), R.color.special_title_primary_dark);
            case IMMERSIVE_LIGHT:
                return ColorResolver.getColor(getContext(), R.color.magic_color_text_primary_translucent);
            default:
                return ColorResolver.getColor(getContext(), R.color.special_title_primary_light);
        }
    }

    private int resolveTitleSecondaryColor(HnPopupConstant.ThemeStyle style) {
        switch (style) {
            case DARK:
            case IMMERSIVE_DARK:
                return ColorResolver.getColor(getContext(), R.color.special_title_secondary_dark);
            case IMMERSIVE_LIGHT:
                return ColorResolver.getColor(getContext(), R.color.magic_color_text_secondary_translucent);
            default:
                return ColorResolver.getColor(getContext(), R.color.special_title_secondary_light);
        }
    }

    /**
     * 递归遍历 ViewGroup 的所有子View，按 id 把 TextView 分别染主/副色。
     *
     * <p>约定：id == subtitle_TextView / header_subtitle 取 secondaryColor，其余取 primaryColor。
     */
    private void applyTextColors(ViewGroup container, int primaryColor, int secondaryColor) {
        if (container == null) {
            return;
        }
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            // Only HwTextView children are recolored; other leaf views are skipped and only
            // ViewGroups are descended into.
            if (child instanceof HwTextView) {
                HwTextView tv = (HwTextView) child;
                int id = tv.getId();
                // Example: in the small-icon layout header_title gets primaryColor and
                // header_subtitle secondaryColor; in the normal layout title_TextView gets primary
                // and subtitle_TextView secondary.
                if (id == R.id.subtitle_TextView || id == R.id.header_subtitle) {
                    tv.setTextColor(secondaryColor);
                } else {
                    tv.setTextColor(primaryColor);
                }
            } else if (child instanceof ViewGroup) {
                applyTextColors((ViewGroup) child, primaryColor, secondaryColor);
            }
        }
    }

    private void applyItemBackground(int bgColor) {
        // The normal title's inner row gets a factory background only while the open selector is
        // forced; otherwise its inflated background is left untouched.
        if (normalLayout != null && forceTitleOpenSelector) {
            View normalInner = normalLayout.findViewById(R.id.normal_layout_inner);
            if (normalInner != null) {
                normalInner.setBackground(ItemBackgroundFactory
                        .createBackground(getContext(), bgColor, ITEM_BACKGROUND_RADIUS));
                if (tintEnabled) {
                    ItemViewStyler.applyStyle(normalInner);
                }
            }
        }
        if (smallIconLayout != null) {
            // The small-icon header never gets an item background, and any existing one is
            // cleared.
            smallIconLayout.setBackground(null);
        }
        if (gridLayout != null) {
            // Only direct children receive a fresh background, created per child with the layout's
            // radius (12 for grid and status icons, 18 for quick access); ItemViewStyler runs on
            // each when tintEnabled.
            for (int i = 0; i < gridLayout.getChildCount(); i++) {
                View child = gridLayout.getChildAt(i);
                if (child != null) {
                    child.setBackground(ItemBackgroundFactory
                            .createBackground(getContext(), bgColor, GRID_MENU_ITEM_RADIUS));
                    if (tintEnabled) {
                        ItemViewStyler.applyStyle(child);
                    }
                }
            }
        }
        if (quickAccessLayout != null) {
            for (int i = 0; i < quickAccessLayout.getChildCount(); i++) {
                View child = quickAccessLayout.getChildAt(i);
                if (child != null) {
                    child.setBackground(ItemBackgroundFactory
                            .createBackground(getContext(), bgColor, QUICK_ACCESS_ITEM_RADIUS));
                    if (tintEnabled) {
                        ItemViewStyler.applyStyle(child);
                    }
                }
            }
        }
        if (statusIconLayout != null) {
            for (int i = 0; i < statusIconLayout.getChildCount(); i++) {
                View child = statusIconLayout.getChildAt(i);
                if (child != null) {
                    child.setBackground(ItemBackgroundFactory
                            .createBackground(getContext(), bgColor, STATUS_ITEM_RADIUS));
                    if (tintEnabled) {
                        ItemViewStyler.applyStyle(child);
                    }
                }
            }
        }
    }

    /**
     * 根据 chevronIcon 当前 expanded 状态选择 end_arrow / down 矢量。
     *
     * @param icon chevron 图标 View；传入 null 时直接返回，避免 NPE
     */
    private void updateChevronIcon(HwImageView icon) {
        if (icon == null) {
            return;
        }
        // Example: expanded true shows arrow_down, false shows arrow_end; the primary tint is set
        // on the view after the drawable is replaced.
        if (expanded) {
            icon.setImageDrawable(getResources().getDrawable(R.drawable.menu_item_icon_arrow_down));
        } else {
            icon.setImageDrawable(getResources().getDrawable(R.drawable.menu_item_icon_arrow_end));
        }
        tintChevronIcon(icon);
    }

    private void tintChevronIcon(HwImageView icon) {
        if (icon == null) {
            return;
        }
        icon.setImageTintList(ColorStateList.valueOf(resolvePrimaryColor()));
    }

    private void onChevronClick(View view) {
        // The flip comes before the icon update and the callback, so both see the new state; from
        // collapsed, one click shows the down arrow and reports true.
        expanded = !expanded;
        updateChevronIcon(chevronIcon);
        if (chevronClickListener != null) {
            chevronClickListener.onChevronToggled(expanded, view);
        }
    }

    private void notifyNormalTitleClick(TitleData titleData, View headerView) {
        // With no listener registered, a title click does nothing.
        if (normalTitleClickListener != null) {
            normalTitleClickListener.onTitleClick(titleData, headerView);
        }
    }

    private void notifySmallIconTitleClick(TitleData titleData, View headerView) {
        if (smallIconTitleClickListener != null) {
            smallIconTitleClickListener.onTitleClick(titleData, headerView);
        }
    }

    /**
     * 设置正常标题布局数据
     *
     * @param data 标题数据
     */
    private void setDataToNormalLayout(TitleData data) {
        // The options are enabled even when the layout is missing and the method returns next.
        if (getViewStyle() != null) {
            getViewStyle().getOptions().setEnabled(true);
        }
        if (normalLayout == null) {
            return;
        }
        HwImageView headerIcon = normalLayout.findViewById(R.id.header_icon);
        HwTextView title = normalLayout.findViewById(R.id.title_TextView);
        HwTextView subtitle = normalLayout.findViewById(R.id.subtitle_TextView);
        // Captured before the early return below, so onChevronClick uses the chevron of the
        // current normal layout.
        chevronIcon = normalLayout.findViewById(R.id.chevron_icon);

        if (data.icon != null) {
            headerIcon.setImageDrawable(data.icon);
            headerIcon.setVisibility(View.VISIBLE);

            if (data.needsIconTint) {
                int customColor;
                // -1 means no custom color, and resolvePrimaryColor is used instead; any other
                // value is resolved through PopupUtils.resolveDimenPixels with the current theme.
                if (data.iconTintColor != -1) {
                    customColor = PopupUtils.resolveDimenPixels(getContext(), themeStyle, data.iconTintColor);
                } else {
                    customColor = resolvePrimaryColor();
                }
                // 矢量图标用 setTint() 上色；非矢量图标用 setImageTintList()
                Drawable icon = data.icon;
                // Vector icons are tinted on the caller's drawable object, other icons through the
                // view's tint list.
                if (icon instanceof HnIconVectorDrawable) {
                    icon.setTint(customColor);
                } else {
                    headerIcon.setImageTintList(ColorStateList.valueOf(customColor));
                }
            } else {
                HnLogger.debugLog(TAG,
                        "setDataToNormalLayout: mNeedsIconTint=false, skip tint");
            }
        } else {
            headerIcon.setVisibility(View.GONE);
        }

        // With both texts null the method stops here, so the text views, chevron and click
        // listeners keep their earlier state; empty strings go on and hide both views.
        if (data.title == null && data.subtitle == null) {
            HnLogger.errorLog(TAG, "setDataToNormalLayout: title and subtitle is null");
            return;
        }

        // 设置标题
        if (data.title != null && !data.title.isEmpty()) {
            title.setText(data.title);
            title.setVisibility(View.VISIBLE);
        } else {
            title.setVisibility(View.GONE);
        }

        // 设置副标题
        if (data.subtitle != null && !data.subtitle.isEmpty()) {
            subtitle.setText(data.subtitle);
            subtitle.setVisibility(View.VISIBLE);
        } else {
            subtitle.setVisibility(View.GONE);
        }

        // chevronVisibility 为 0 时显示箭头，否则隐藏
        if (data.chevronVisibility == 0) {
            chevronIcon.setVisibility(View.VISIBLE);
            // updateChevronIcon picks the arrow from the current expanded state.
            updateChevronIcon(chevronIcon);
        } else {
            chevronIcon.setVisibility(View.GONE);
        }

        // The chevron listener is attached even when the chevron is hidden.
        chevronIcon.setOnClickListener(this::onChevronClick);
        View normalInner = normalLayout.findViewById(R.id.normal_layout_inner);
        if (normalInner != null) {
            // The lambda captures this data, so a click reports the TitleData bound last.
            normalInner.setOnClickListener(view -> notifyNormalTitleClick(data, view));
        }
    }

    /**
     * 设置小图标标题布局数据
     *
     * @param data 标题数据
     */
    private void setDataToSmallIconLayout(TitleData data) {
        if (getViewStyle() != null) {
            getViewStyle().getOptions().setEnabled(true);
        }
        if (smallIconLayout == null) {
            return;
        }
        // Missing values here are only logged and the views are not hidden, so they keep their
        // inflated state or earlier content.
        if (data.title == null) {
            HnLogger.errorLog(TAG, "setDataToSmallIconLayout:title is null or empty");
        }
        HwImageView headerIcon = smallIconLayout.findViewById(R.id.header_icon);
        HwTextView title = smallIconLayout.findViewById(R.id.header_title);
        HwTextView subtitle = smallIconLayout.findViewById(R.id.header_subtitle);

        if (data.icon != null) {
            // Clearing the tint list lets the icon show its own colors, unlike the normal title,
            // which tints its icon.
            headerIcon.setImageTintList(null); // 不使用tint效果
            headerIcon.setImageDrawable(data.icon);
            headerIcon.setVisibility(View.VISIBLE);
        } else {
            HnLogger.errorLog(TAG, "setDataToSmallIconLayout: icon is null");
        }

        if (data.title != null && !data.title.isEmpty()) {
            title.setText(data.title);
            title.setVisibility(View.VISIBLE);
        } else {
            HnLogger.errorLog(TAG, "setDataToSmallIconLayout: title is null or empty");
        }

        if (data.subtitle != null && !data.subtitle.isEmpty()) {
            subtitle.setText(data.subtitle);
            subtitle.setVisibility(View.VISIBLE);
        } else {
            HnLogger.errorLog(TAG, "setDataToSmallIconLayout: subtitle is null or empty");
        }
        // The whole small-icon root is the click target, and it forwards the bound data.
        smallIconLayout.setOnClickListener(view -> notifySmallIconTitleClick(data, view));
    }

    /**
     * 仅显示指定布局
     *
     * @param layoutToShow 要显示的布局
     */
    private void showOnlyLayout(View layoutToShow) {
        // The grid wrapper is not in this list, so for the grid style only the inner grid's
        // visibility changes; null entries, for layouts not inflated, are skipped.
        View[] layouts = new View[] {
                normalLayout,
                smallIconLayout,
                gridLayout,
                quickAccessLayout,
                statusIconLayout
        };

        for (View layout : layouts) {
            if (layout != null) {
                layout.setVisibility(layout == layoutToShow ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * 设置圆角半径
     *
     * @param topLeft 左上角半径
     * @param topRight 右上角半径
     * @param bottomRight 右下角半径
     * @param bottomLeft 左下角半径
     */
    public void setCornerRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        // Example: setCornerRadii(16, 16, 0, 0) stores {16,16,16,16,0,0,0,0}, rounding only the
        // top corners, with each corner using one value for both its x and y radius.
        cornerRadii[0] = topLeft;
        cornerRadii[1] = topLeft;
        cornerRadii[2] = topRight;
        cornerRadii[3] = topRight;
        cornerRadii[4] = bottomRight;
        cornerRadii[5] = bottomRight;
        cornerRadii[6] = bottomLeft;
        cornerRadii[7] = bottomLeft;
    }

    /**
     * 设置背景着色开关，在下次应用主题样式时生效。
     *
     * @param enabled true 启用，false 关闭
     */
    void setIconTintEnabled(boolean enabled) {
        // Read by applyThemeStyle, which runs from setThemeStyle, applyTopStyle,
        // setForceTitleOpenSelector and the adapter setters.
        this.tintEnabled = enabled;
    }

    /**
     * 设置展开箭头点击事件监听器
     *
     * @param listener 点击事件监听器
     */
    void setOnChevronClickListener(ChevronClickListener listener) {
        // Called with the new expanded state on every chevron click; null disables the callback.
        this.chevronClickListener = listener;
    }

    /**
     * 设置正常标题头点击事件监听器。
     *
     * @param listener 点击监听器
     */
    void setOnNormalTitleClickListener(TitleClickListener listener) {
        // Called from the normal layout's inner row with the TitleData bound last.
        this.normalTitleClickListener = listener;
    }

    /**
     * 设置关闭事件监听器（预留接口）
     *
     * @param listener 关闭事件监听器
     */
    void setOnDismissListener(DismissListener listener) {
        this.dismissListener = listener;
    }

    /**
     * 设置小图标标题头点击事件监听器。
     *
     * @param listener 点击监听器，绑定到small_icon_layout根视图并透传标题数据
     */
    void setOnSmallIconTitleClickListener(TitleClickListener listener) {
        this.smallIconTitleClickListener = listener;
    }
}
