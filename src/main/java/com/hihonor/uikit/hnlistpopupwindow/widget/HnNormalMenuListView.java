/*
 * A ListView for menu items that sends clicks to MenuItemAdapter and reports the result to a
 * SelectionListener. setAdapterAndListener installs the adapter and listener, restores any saved
 * padding, and pushes the current theme settings into the adapter. A null or empty adapter hides
 * the list instead. The selector drawable depends on the theme and on whether the Hn selector was
 * switched on through a reflective platform call, which falls back to the plain selector on
 * failure. savePadding keeps the original padding before the layout zeroes it for an empty
 * placeholder adapter.
 */
package com.hihonor.uikit.hnlistpopupwindow.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.hihonor.uikit.hnlistpopupwindow.data.ListItemData;

import unnamed.HnLogger;
import unnamed.ReflectUtils2;
import unnamed.SelectorUtils;

/**
 * List view for menu items, backed by {@link MenuItemAdapter}.
 */
public class HnNormalMenuListView extends ListView {
    private SelectionListener selectionListener;
    private HnPopupConstant.ThemeStyle themeStyle = HnPopupConstant.ThemeStyle.Light;
    private boolean useHnSelector = true;
    private boolean followSystemTheme = true;
    /**
     * -1 in paddingLeft marks that nothing has been saved yet; all four values are written
     * together.
     */
    private int paddingLeft = -1;
    private int paddingTop = -1;
    private int paddingRight = -1;
    private int paddingBottom = -1;
    private MenuItemAdapter adapter;

    public HnNormalMenuListView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public HnNormalMenuListView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        this(context, attributeSet, defStyleAttr, 0);
    }

    public HnNormalMenuListView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        HnLogger.debugLog("HnNormalMenuListView", "HnNormalMenuListView mIsUseHnMenuSelector: " + useHnSelector);
    }

    private void applyPadding() {
        // Nothing saved: the current padding is left as it is.
        if (paddingLeft != -1) {
            setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
    }

    private void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions include header rows; subtracting them gives the adapter index. With 1 header,
        // position 3 maps to index 2.
        int index = position - getHeaderViewsCount();
        if (adapter == null) {
            if (selectionListener != null) {
                selectionListener.onItemSelected(false);
            }
            return;
        }

        // Header rows give negative indices and footer rows indices of count or more; both report
        // false.
        if (index < 0 || index >= adapter.getCount()) {
            if (selectionListener != null) {
                selectionListener.onItemSelected(false);
            }
            return;
        }

        // Skip disabled and group header items
        Object item = adapter.getItem(index);
        // Non-item entries, spacers, group headers and disabled items return without notifying the
        // listener at all.
        if (!(item instanceof ListItemData)) {
            return;
        }
        ListItemData data = (ListItemData) item;
        if (adapter.isSpacerAt(index) || data.groupHeader || !data.enabled) {
            return;
        }

        // The adapter's result is passed on as the highlight flag.
        boolean result = adapter.handleItemClick(index, view);
        if (selectionListener != null) {
            selectionListener.onItemSelected(result);
        }
    }

    private void updateSelector() {
        HnLogger.debugLog("HnNormalMenuListView", "updateListSelector: mIsUseHnMenuSelector " + useHnSelector);
        setSelector(SelectorUtils.getListSelector(themeStyle, useHnSelector));
    }

    void setAdapterAndListener(MenuItemAdapter adapter, SelectionListener selectionListener) {
        // A null or empty adapter hides the list. The previously stored adapter and listener are
        // left unchanged.
        if (adapter == null || adapter.getCount() == 0) {
            setVisibility(View.GONE);
            setAdapter(null);
            return;
        }

        this.adapter = adapter;
        this.selectionListener = selectionListener;

        // Applies the current theme to a newly set adapter, so a setThemeStyle call made earlier
        // still takes effect.
        adapter.setThemeStyle(themeStyle);
        adapter.setNormalStyle(followSystemTheme);

        setVisibility(View.VISIBLE);
        applyPadding();
        setAdapter(adapter);
        super.setOnItemClickListener((parent, view, position, id) -> onItemClick(parent, view, position, id));
    }

    void enableHnMenuSelector(boolean use) {
        HnLogger.debugLog("HnNormalMenuListView", "enableHnMenuSelector: " + use);
        try {
            Class<?>[] argType = new Class<?>[] {AbsListView.class, boolean.class};
            Object[] args = new Object[] {this, use};
            // Static call on the platform extension class. Any exception marks the Hn selector as
            // unused, and updateSelector runs in both cases.
            ReflectUtils2.invokeMethod(null, "setIsUseHnMenuSelector", argType, args,
                    "com.hihonor.android.widget.AbsListViewEx");
            useHnSelector = use;
            HnLogger.debugLog("HnNormalMenuListView", "enableHnMenuSelector: setIsUseHnMenuSelector called with use="
                    + use);
        } catch (Exception e) {
            useHnSelector = false;
            HnLogger.warnLog("HnNormalMenuListView", "Failed to invoke setIsUseHnMenuSelector: " + e.getMessage());
        }
        updateSelector();
    }

    void savePadding() {
        // Only the first call records padding, so later calls made after the padding was zeroed do
        // not overwrite the original.
        if (paddingLeft != -1) { // saved padding, return;
            return;
        }
        paddingLeft = getPaddingLeft();
        paddingTop = getPaddingTop();
        paddingRight = getPaddingRight();
        paddingBottom = getPaddingBottom();
    }

    MenuItemAdapter getAdapterInternal() {
        return adapter;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 设置列表项是否跟随系统配色。
     *
     * @param followSystemTheme true为跟随，false为默认主题
     */
    void setFollowSystemTheme(boolean followSystemTheme) {
        this.followSystemTheme = followSystemTheme;
        // Forwarded at once when an adapter exists; otherwise setAdapterAndListener applies it
        // later.
        if (adapter != null) {
            adapter.setNormalStyle(followSystemTheme);
        }
    }

    /**
     * 主题切换。可以动态切换主题。
     *
     * @param themeStyle 主题，取值为{@link HnPopupConstant.ThemeStyle}
     */
    void setThemeStyle(HnPopupConstant.ThemeStyle themeStyle) {
        // A null theme keeps the previously stored one for the selector.
        if (themeStyle != null) {
            this.themeStyle = themeStyle;
        }
        updateSelector();
        if (adapter != null) {
            adapter.setThemeStyle(themeStyle);
            adapter.setNormalStyle(followSystemTheme);
        }
    }

    /**
     * Callback for the result of an item click.
     */
    interface SelectionListener {
        /**
         * 点击项高亮状态
         *
         * @param highlighted 是否高亮状态
         */
        void onItemSelected(boolean highlighted);
    }
}
