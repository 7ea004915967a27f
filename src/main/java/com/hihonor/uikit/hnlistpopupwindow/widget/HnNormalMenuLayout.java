/*
 * A popup-menu frame with rounded corners and a capped height. It holds a list view plus optional
 * top and bottom containers inside topWrapper and bottomWrapper. onFinishInflate binds those
 * children by id. onMeasure limits the height to maxHeight, or to a fixed height; maxHeight comes
 * from the configuration and fold state. A scroll listener on the list switches a gradient blur on
 * the top and bottom containers while items scroll beneath them. applyTopStyle and
 * applyBottomStyle either move a wrapper into the list as a header or footer, so it scrolls with
 * the items, or put it back as an overlay child of this frame. setHeaderHeight and setFooterHeight
 * instead add blank placeholder rows of a given height. headerAdded and footerAdded record which
 * form each wrapper is in.
 */
package com.hihonor.uikit.hnlistpopupwindow.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.hihonor.uikit.hnlistpopupwindow.R;
import com.hihonor.uikit.transparency.effect.SceneType;
import com.hihonor.uikit.transparency.style.StyleType;
import com.hihonor.uikit.transparency.widget.HnTransLinearLayout;

import unnamed.DeviceStateUtils;
import unnamed.HnLogger;

/**
 * Menu layout holding a list with optional top and bottom containers.
 */
public class HnNormalMenuLayout extends FrameLayout {
    private static final String MEU_LAYOUT_TAG = "HnNormalMenuLayout";
    private static final boolean DEFAULT_FIXED_HEIGHT = false;
    private static final int DEFAULT_FIXED_VALUE = 0;
    /**
     * Pixels: the first child's top must pass above -10 before the top container counts as
     * scrolled under.
     */
    private static int scrollThreshold = 10;
    /**
     * Padding put on the side of a wrapper that faces the items once that wrapper is moved into
     * the list as a header or footer.
     */
    private final int dividerPadding;
    private final Context context;
    private HnNormalMenuListView listView;
    private HnPopupTopContainer topContainer;
    private HnPopupBottomContainer bottomContainer;
    private HnPopupConstant.TopStyle topStyle;
    private HnPopupConstant.BottomStyle bottomStyle;
    private View topDividerLine;
    private View bottomDividerLine;
    private LinearLayout topWrapper;
    private LinearLayout bottomWrapper;
    /**
     * When true, onMeasure caps the height at fixedHeightValue instead of maxHeight, and
     * updateScrollMode keeps scrolling affordances off.
     */
    private boolean fixedHeightEnabled = DEFAULT_FIXED_HEIGHT;
    private int fixedHeightValue = DEFAULT_FIXED_VALUE;
    /**
     * Height cap in pixels. Set by updateMaxHeight and setFoldState, and lowered in onMeasure
     * whenever the parent's AT_MOST limit is smaller.
     */
    private int maxHeight;
    /**
     * Compared against 3 together with a landscape check to choose the smaller height cap.
     */
    private int foldState = 0;
    /**
     * Last blur state applied to each container. Both start true, so the first update to false
     * during binding is not skipped and actually applies the no-blur style.
     */
    private boolean topScrollState = true;
    private boolean bottomScrollState = true;
    /**
     * True while the top wrapper is shown in grid or header form; updateTopBlur then leaves the
     * top container alone.
     */
    private boolean gridTop = false;
    private View headerPlaceholder;
    private View footerPlaceholder;
    /**
     * True while topWrapper itself is a list header; the placeholder does not count. footerAdded
     * is the same for bottomWrapper.
     */
    boolean headerAdded = false;
    boolean footerAdded = false;

    public HnNormalMenuLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public HnNormalMenuLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        this(context, attributeSet, defStyleAttr, 0);
    }

    /**
     * Creates the menu layout.
     *
     * @param context      Context
     * @param attrs        Attrs
     * @param defStyleAttr DefStyleAttr
     * @param defStyleRes defStyleRes
     */
    public HnNormalMenuLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        dividerPadding = getContext().getResources().getDimensionPixelSize(R.dimen.divider_line_padding);
        // Initialize maxHeight according to the current configuration.
        updateMaxHeight(context.getResources().getConfiguration());

        // FrameLayout skips its own drawing by default; clearing that flag lets this view draw.
        setWillNotDraw(false);

        // mark this view for the transparency expand animation
        int resId = getResources().getIdentifier(
                "hntransparent_anim_enable_specific_view_expand", "id", "androidhnext");
        if (resId > 0) {
            setTag(resId, Boolean.TRUE);
        }
        float cornerRadius =
                context.getResources().getDimension(R.dimen.popup_window_background_corner_radius);
        // The outline is computed from the current size each time it is requested, so the rounded
        // clip follows any resize.
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
            }
        });
        // Clip content to the rounded outline.
        setClipToOutline(true);
    }

    /**
     * Does nothing, so a tap that lands on the footer placeholder has no effect.
     */
    private static void onFooterClick(View view) {
        // no-op
    }

    private static void onHeaderClick(View view) {
        // no-op
    }

    /**
     * 底部下拉菜单项是否处于沉浸态，默认常态.
     *
     * @param container  底部下拉菜单项
     * @param isImmersed 是否沉浸
     */
    private void updateBottomBlur(HnTransLinearLayout container, boolean isImmersed) {
        if (container == null) {
            return;
        }
        // Returns early when the state is unchanged, so the style is not rebuilt on every scroll
        // callback.
        if (bottomScrollState == isImmersed) {
            return;
        }

        container.setBlurLevel(1);
        bottomScrollState = isImmersed;
        applyBlur(container, isImmersed);
    }

    private void updateScrollMode() {
        if (listView == null) {
            return;
        }
        // Overflow means the measured height has reached the cap with no fixed height set. With
        // maxHeight 800 px, a measured height of 800 turns overscroll and the scroll bar on; 600
        // turns them off.
        boolean overflow = getMeasuredHeight() >= maxHeight && !fixedHeightEnabled;
        listView.setOverScrollMode(overflow ? View.OVER_SCROLL_ALWAYS : View.OVER_SCROLL_NEVER);
        listView.setVerticalScrollBarEnabled(overflow);
    }

    private void removeFooter() {
        if (listView != null && footerPlaceholder != null) {
            listView.removeFooterView(footerPlaceholder);
        }
    }

    void removeHeader() {
        if (listView != null && headerPlaceholder != null) {
            listView.removeHeaderView(headerPlaceholder);
            // Clearing the reference makes the next setHeaderHeight create and add a fresh
            // placeholder.
            headerPlaceholder = null;
        }
    }

    private boolean isFoldedLandscape() {
        // Needs both fold state 3 and a phone-landscape device state.
        return foldState == 3 && isPhoneLandscape();
    }

    /**
     * 顶部下拉菜单项是否处于沉浸态，默认常态.
     *
     * @param container  顶部下拉菜单项
     * @param isImmersed 是否沉浸
     */
    private void updateTopBlur(HnTransLinearLayout container, boolean isImmersed) {
        if (container == null) {
            return;
        }
        if (topScrollState == isImmersed) {
            return;
        }
        // Grid top content scrolls with the list as a header, so scroll-driven immersion is not
        // applied to it.
        if (gridTop) { // grid沉浸态不处理
            return;
        }

        container.setBlurLevel(0);
        topScrollState = isImmersed;
        applyBlur(container, isImmersed);
    }

    /**
     * set Blur status.
     *
     * @param container used for top or bottom container
     * @param isImmersed 是否沉浸
     */
    private void applyBlur(HnTransLinearLayout container, boolean isImmersed) {
        // Immersed selects the gradient-blur scene, otherwise no blur. blurEnabled is then written
        // and the params set back onto the style so the new flag is applied.
        SceneType scene = isImmersed ? SceneType.GradientBlur : SceneType.NoBlur;
        container.setViewStyleWithScenes(StyleType.TRANSPARENCY, scene.getMode());
        if (container.getViewStyle() != null) {
            container.getViewStyle().getStyleParams().blurEnabled = isImmersed;
            container.getViewStyle().setStyleParams(container.getViewStyle().getStyleParams());
        }
    }

    /**
     * Finds the bottom container and resets its blur state.
     */
    private void findBottomContainer() {
        View child = findViewById(R.id.bottom_container);
        if (child instanceof HnPopupBottomContainer) {
            bottomContainer = (HnPopupBottomContainer) child;
            // Starts the bottom container in the non-immersed state.
            updateBottomBlur(bottomContainer, false);
        }
    }

    /**
     * Binds the list view and updates the container blur while scrolling.
     */
    private void bindListView() {
        View child = findViewById(R.id.list_container);
        if (child instanceof HnNormalMenuListView) {
            listView = (HnNormalMenuListView) child;
            listView.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    // no-op
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    if (view == null) {
                        return;
                    }

                    int count = view.getChildCount();
                    // With no child views laid out yet there is no position to test.
                    if (count < 1) {
                        return;
                    }
                    // Top is immersed once the list has scrolled away from its start.
                    if (topContainer != null) {
                        // firstVisibleItem counts header views too. The test is immersed if any
                        // row is scrolled off, or if the first child sits above the threshold. A
                        // top of -15 gives -15 < -10, so it is immersed; a top of -5 is not.
                        boolean overTop = firstVisibleItem > 0 || view.getChildAt(0).getTop() < -scrollThreshold;
                        updateTopBlur(topContainer, overTop);
                    }
                    // Bottom is immersed unless the last item is fully visible at the end.
                    if (bottomContainer != null && visibleItemCount <= view.getChildCount()) {
                        // Not immersed only when the last position is visible and its bottom meets
                        // the list's inner bottom edge. With 10 total, first 6 and 4 visible, the
                        // sum is 10, so only the bottom edge check decides.
                        boolean overBottom =
                                (firstVisibleItem + visibleItemCount != totalItemCount)
                                        || (view.getChildAt(visibleItemCount - 1).getBottom()
                                        != view.getHeight() - view.getPaddingBottom());
                        updateBottomBlur(bottomContainer, overBottom);
                    }
                }
            });
        }
    }

    /**
     * bind top container.
     */
    private void bindTopContainer() {
        View child = findViewById(R.id.top_container);
        if (child instanceof HnPopupTopContainer) {
            topContainer = (HnPopupTopContainer) child;
            updateTopBlur(topContainer, false);
        }
    }

    /**
     * Sets an empty adapter when the list has none.
     */
    private void ensureEmptyAdapter() {
        // Runs only when the list has no adapter; ListView shows header and footer views only once
        // an adapter is set.
        if (listView == null || listView.getAdapter() != null) {
            return;
        }

        listView.setVisibility(VISIBLE);
        // Saves the list's original padding before zeroing it. HnNormalMenuListView.applyPadding
        // restores it when a real adapter is installed.
        listView.savePadding();
        listView.setPadding(0, 0, 0, 0);
        listView.setAdapter(new BaseAdapter() {
            @Override
            public Object getItem(int value) {
                return null;
            }

            @Override
            public long getItemId(int value) {
                return 0;
            }

            @Override
            public int getCount() {
                return 0;
            }

            @Override
            public View getView(int item, View convertView, ViewGroup parent) {
                return new View(getContext());
            }
        });
    }

    /**
     * Reserves a blank row of the given height at the end of the list, in place of the bottom
     * wrapper in footer form.
     */
    void setFooterHeight(int height) {
        if (listView == null) {
            return;
        }
        // Takes the wrapper out of the list first, so the wrapper and the placeholder are not both
        // footers.
        if (footerAdded) {
            listView.removeFooterView(bottomWrapper);
            footerAdded = false;
        }

        // Created and added only once; later calls just resize it.
        if (footerPlaceholder == null) {
            footerPlaceholder = new View(getContext());
            footerPlaceholder.setClickable(false);
            footerPlaceholder.setLongClickable(false);
            footerPlaceholder.setOnClickListener(HnNormalMenuLayout::onFooterClick);
            listView.addFooterView(footerPlaceholder);
        }
        AbsListView.LayoutParams layoutParams = (AbsListView.LayoutParams) footerPlaceholder.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            footerPlaceholder.setLayoutParams(layoutParams);
        } else {
            // Requests a new layout only when the height actually changes.
            if (layoutParams.height != height) {
                layoutParams.height = height;
                footerPlaceholder.requestLayout();
            }
        }
    }

    void refreshHeader() {
        if (listView != null && headerPlaceholder != null) {
            // Removing and re-adding places the placeholder after any headers added since.
            listView.removeHeaderView(headerPlaceholder);
            listView.addHeaderView(headerPlaceholder);
        }
    }

    /**
     * Sets Header view height.
     *
     * @param height Height in pixels
     */
    void setHeaderHeight(int height) {
        if (listView == null) {
            return;
        }

        // Takes the top wrapper out of the header list before the placeholder takes over that
        // role.
        if (headerAdded) {
            listView.removeHeaderView(topWrapper);
            headerAdded = false;
        }

        if (headerPlaceholder == null) {
            headerPlaceholder = new View(getContext());
            headerPlaceholder.setClickable(false);
            headerPlaceholder.setLongClickable(false);
            headerPlaceholder.setOnClickListener(HnNormalMenuLayout::onHeaderClick);
            listView.addHeaderView(headerPlaceholder);
        }

        AbsListView.LayoutParams layoutParams =
                (AbsListView.LayoutParams) headerPlaceholder.getLayoutParams();

        if (layoutParams == null) {
            layoutParams = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            headerPlaceholder.setLayoutParams(layoutParams);
        } else {
            if (layoutParams.height != height) {
                layoutParams.height = height;
                headerPlaceholder.requestLayout();
            }
        }
    }

    /**
     * Updates the maximum height of the popup window based on the current configuration.
     * <p>
     * This method adjusts the internal {@code maxHeight} field so that the menu keeps a
     * reasonable height and avoids occupying too much screen space.
     * <ul>
     *     <li>On small-width devices (e.g. phone, smallestScreenWidthDp &lt; 600) and in
     *         phone-landscape mode, the maximum height is approximately 280dp.</li>
     *     <li>On other configurations, the maximum height is approximately 500dp.</li>
     * </ul>
     *
     * @param configuration The latest {@link Configuration} describing the current screen
     *                      size, orientation and other parameters.
     */
    void updateMaxHeight(Configuration configuration) {
        int resultHeight = R.dimen.popup_window_max_height_default;
        boolean isSmallWidth = configuration.smallestScreenWidthDp < 600;
        boolean isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE;
        // Small-width screens shorter than 560 dp are treated as landscape whatever the
        // orientation. For example, smallest width 400 and height 500 select the smaller cap.
        if (isSmallWidth && configuration.screenHeightDp < 560) {
            isLandscape = true;
        }

        // On small-width screens, limit the maximum height in landscape mode
        if ((isSmallWidth || isFoldedLandscape()) && isLandscape) {
            resultHeight = R.dimen.popup_window_max_height_phone_landscape;
            HnLogger.infoLog(MEU_LAYOUT_TAG, "the value of maxHeight is 280dp.");
        } else {
            HnLogger.infoLog(MEU_LAYOUT_TAG, "the value of maxHeight is 500dp.");
        }
        // Resolves the chosen dimension resource to pixels.
        maxHeight = getContext().getResources().getDimensionPixelSize(resultHeight);
    }

    /**
     * Apply top style.
     *
     * @param topStyle layout style
     * @param changed  whether the top wrapper is shown as a list header like the grid style
     * @param isIcon flag passed to the top container
     */
    void applyTopStyle(HnPopupConstant.TopStyle topStyle, boolean changed, boolean isIcon) {
        this.topStyle = topStyle;
        // changed forces the grid handling even when the style itself is not GRID.
        boolean isGrid = topStyle == HnPopupConstant.TopStyle.GRID || changed;
        gridTop = isGrid;

        if (topContainer != null) {
            if (isGrid) {
                // Clears any blur once; because gridTop is now true, scrolling will not turn it
                // back on.
                applyBlur(topContainer, false); // unblur
            }
            topContainer.setVisibility(VISIBLE);
            topContainer.applyTopStyle(topStyle, isIcon);
        }

        if (listView == null) {
            return;
        }

        if (topWrapper != null) {
            if (isGrid) {
                // Adds dividerPadding below the wrapper to separate it from the first list item.
                topWrapper.setPadding(topWrapper.getPaddingLeft(), topWrapper.getPaddingTop(),
                        topWrapper.getPaddingRight(), dividerPadding);

                if (!headerAdded) {
                    // Drops the placeholder header (and its reference) so the wrapper becomes the
                    // header instead.
                    removeHeader();
                    // A view can have only one parent, so the wrapper leaves this frame before the
                    // list adopts it. It is also given AbsListView layout params as a list row.
                    if (this == topWrapper.getParent()) {
                        removeView(topWrapper);
                    }
                    AbsListView.LayoutParams layoutParams =
                            new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                    topWrapper.setLayoutParams(layoutParams);
                    listView.addHeaderView(topWrapper);
                    headerAdded = true;
                }
                // Without an adapter the new header would not be displayed.
                ensureEmptyAdapter();
            } else {
                if (headerAdded) {
                    listView.removeHeaderView(topWrapper);
                    headerAdded = false;
                    // Returns the wrapper to this frame as a top-aligned overlay, only if nothing
                    // else has taken it.
                    if (topWrapper.getParent() == null) {
                        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams
                                .MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.gravity = Gravity.TOP;
                        topWrapper.setLayoutParams(layoutParams);
                        addView(topWrapper);
                    }
                }
            }
        }
    }

    /**
     * set fixedHeight.
     *
     * @param fixedHeight fixedHeight
     */
    void setFixedHeight(int fixedHeight) {
        // Takes effect at the next measure; it is still clamped there by an AT_MOST parent limit.
        this.fixedHeightEnabled = true;
        this.fixedHeightValue = fixedHeight;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        bindListView();

        bindTopContainer();
        findBottomContainer();

        // The casts throw if a view with a wrapper id exists but is not a LinearLayout; a missing
        // id leaves the field null.
        topDividerLine = findViewById(R.id.top_container_line);
        bottomDividerLine = findViewById(R.id.bottom_container_line);
        topWrapper = (LinearLayout) findViewById(R.id.top_wrapper);
        bottomWrapper = (LinearLayout) findViewById(R.id.bottom_wrapper);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs after layout because it depends on the measured height that was just set.
        updateScrollMode();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);

        // The clamp writes back into the fields and so persists. For example, maxHeight 1400 with
        // size 900 becomes 900 until updateMaxHeight or setFoldState recomputes it.
        if (mode == MeasureSpec.AT_MOST) {
            // Change maximum estimate.
            maxHeight = maxHeight > size ? size : maxHeight;
            fixedHeightValue = fixedHeightValue > size ? size : fixedHeightValue;
        }

        int fixedHeight = fixedHeightEnabled ? fixedHeightValue : maxHeight;
        if (mode == MeasureSpec.AT_MOST) {
            // After the clamp above, fixedHeight never exceeds size. AT_MOST lets the content
            // measure shorter than the cap.
            heightMeasureSpec = fixedHeight <= size ? fixedHeight : size;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(heightMeasureSpec, MeasureSpec.AT_MOST);
        } else {
            // For EXACTLY or UNSPECIFIED the parent's size is ignored and the height is still
            // capped by AT_MOST.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(fixedHeight, MeasureSpec.AT_MOST);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * clear fixedHeight flag.
     */
    void clearFixedHeight() {
        // Only the flag is reset; fixedHeightValue is kept for a later setFixedHeight.
        this.fixedHeightEnabled = DEFAULT_FIXED_HEIGHT;
    }

    /**
     * Applies the bottom-style configuration to the bottom container and footer area.
     *
     * @param bottomStyle    The HnPopupConstant.BottomStyle configuration object
     * @param applyOverrides Whether the bottom wrapper is shown as a list footer
     */
    public void applyBottomStyle(HnPopupConstant.BottomStyle bottomStyle, boolean applyOverrides) {
        this.bottomStyle = bottomStyle;

        if (bottomContainer != null) {
            if (applyOverrides) {
                applyBlur(bottomContainer, false);
            }
            bottomContainer.setVisibility(VISIBLE);
            bottomContainer.setBottomStyle(bottomStyle);
        }

        if (listView == null || bottomWrapper == null) {
            return;
        }

        // Footer form: the wrapper moves into the list, with padding above it to separate it from
        // the last item.
        if (applyOverrides) {
            // Adjust top padding for the bottom wrapper
            bottomWrapper.setPadding(
                    bottomWrapper.getPaddingLeft(),
                    dividerPadding,
                    bottomWrapper.getPaddingRight(),
                    bottomWrapper.getPaddingBottom());

            if (!footerAdded) {
                // Removes the placeholder footer before the wrapper replaces it as the footer; the
                // placeholder reference itself is kept.
                removeFooter();
                if (this == bottomWrapper.getParent()) {
                    removeView(bottomWrapper);
                }
                AbsListView.LayoutParams layoutParams =
                        new AbsListView.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);
                bottomWrapper.setLayoutParams(layoutParams);
                listView.addFooterView(bottomWrapper);
                footerAdded = true;
            }

            // Without an adapter the new footer would not be displayed.
            ensureEmptyAdapter();
        } else {
            if (footerAdded) {
                listView.removeFooterView(bottomWrapper);
                footerAdded = false;
                // Returns the wrapper to this frame as a bottom-aligned overlay, only if it has no
                // other parent.
                if (bottomWrapper.getParent() == null) {
                    LayoutParams layoutParams = new LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.gravity = Gravity.BOTTOM;
                    bottomWrapper.setLayoutParams(layoutParams);
                    addView(bottomWrapper);
                }
            }
        }
    }

    /**
     * Get top style.
     *
     * @return top style
     */
    HnPopupConstant.TopStyle getTopStyle() {
        return topStyle;
    }

    /**
     * Get bottom style.
     *
     * @return bottom style
     */
    HnPopupConstant.BottomStyle getBottomStyle() {
        return bottomStyle;
    }

    /**
     * 设置下拉列表项方案
     *
     * @param bottomStyle 下拉列表项方案
     */
    public void setBottomStyle(HnPopupConstant.BottomStyle bottomStyle) {
        // Public entry that keeps the bottom wrapper in overlay form.
        applyBottomStyle(bottomStyle, false);
    }

    /**
     * 设置上方布局内容样式。
     *
     * @param topStyle 上方布局内容样式
     */
    public void setTopStyle(HnPopupConstant.TopStyle topStyle) {
        // Public entry that keeps the top wrapper in overlay form, unless the style is GRID.
        applyTopStyle(topStyle, false, false);
    }

    /**
     * Sets the fold state and updates the maximum height.
     *
     * @param foldState foldState
     */
    void setFoldState(int foldState) {
        this.foldState = foldState;
        // Unlike updateMaxHeight, only the configuration orientation and fold state are checked
        // here, not the screen width.
        boolean isLandScape = context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        if (this.foldState == 3 && isLandScape) {
            HnLogger.infoLog(MEU_LAYOUT_TAG, "the value of maxHeight is 280dp.");
            maxHeight = getContext().getResources().getDimensionPixelSize(R.dimen.popup_window_max_height_phone_landscape);
        } else {
            HnLogger.infoLog(MEU_LAYOUT_TAG, "the value of maxHeight is 500dp");
            maxHeight = getContext().getResources().getDimensionPixelSize(R.dimen.popup_window_max_height_default);
        }
        // Marks this view for a fresh measure so onMeasure applies the new cap.
        forceLayout();
        requestLayout();
    }

    /**
     * Enables or disables the Hn menu selector of the list and containers.
     *
     * @param normalStyle whether the Hn menu selector is used
     */
    void setSelectionEnabled(boolean normalStyle) {
        // Passes the same flag to the list and to whichever containers are bound.
        if (listView != null) {
            listView.enableHnMenuSelector(normalStyle);
        }
        if (topContainer != null) {
            topContainer.setIconTintEnabled(normalStyle);
        }
        if (bottomContainer != null) {
            bottomContainer.setHnMenuSelectorEnabled(normalStyle);
        }
    }

    /**
     * getListView.
     *
     * @return listView
     */
    protected HnNormalMenuListView getListView() {
        return listView;
    }

    /**
     * gettopContainer.
     *
     * @return topContainer
     */
    protected HnPopupTopContainer getTopContainer() {
        return topContainer;
    }

    protected HnPopupBottomContainer getBottomContainer() {
        return this.bottomContainer;
    }

    /**
     *  Check whether it is currently a horizontal screen of a phone.
     * */
    boolean isPhoneLandscape() {
        // Unsupported devices are never treated as phone landscape; otherwise only a reported
        // state of 1 counts.
        if (!DeviceStateUtils.isSupported()) {
            return false;
        }
        return DeviceStateUtils.getState() == 1;
    }

    /**
     * getTopWrapper.
     *
     * @return topWrapper
     */
    LinearLayout getTopWrapper() {
        return topWrapper;
    }

    /**
     * getBottomWrapper.
     *
     * @return bottomWrapper
     */
    LinearLayout getBottomWrapper() {
        return bottomWrapper;
    }

    /**
     * getTopDividerLine.
     *
     * @return topDividerLine
     */
    public View getTopDividerLine() {
        return topDividerLine;
    }

    /**
     * getBottomDividerLine.
     *
     * @return bottomDividerLine
     */
    public View getBottomDividerLine() {
        return bottomDividerLine;
    }
}
