/*
 * Turns a MenuDataSource into the rows of a popup menu list. buildEntries copies the source items
 * into a cached entries list and inserts a divider entry wherever the group id changes; every
 * BaseAdapter method reads that cache. getView dispatches each row by type to a divider,
 * group-header or item binder, and the item binder colors text and icons from the current
 * ThemeStyle and sizes the end icon. handleItemClick updates checked flags for SINGLE or MULTIPLE
 * selection, rebuilds the cache, reports the click to the data source and the listener, and
 * returns a flag named allowDismiss. notifyDataSetChanged must run after the source changes so the
 * cache is rebuilt, and the measure helpers give callers the widest text and end icon.
 */
package com.hihonor.uikit.hnlistpopupwindow.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.hihonor.uikit.hnlistpopupwindow.R;
import com.hihonor.uikit.hnlistpopupwindow.data.ListItemData;
import com.hihonor.uikit.hnlistpopupwindow.widget.HnPopupConstant.ThemeStyle;

import java.util.ArrayList;
import java.util.List;

import unnamed.ColorUtils;
import unnamed.LogUtil;

public class MenuItemAdapter extends BaseAdapter {
    /**
     * View types returned by getItemViewType. They must stay contiguous from 0, because
     * VIEW_TYPE_COUNT is derived from the last one and ListView requires every type to be below
     * the count.
     */
    static final int TYPE_MIDDLE = 0;

    static final int TYPE_GROUP = 1;

    static final int TYPE_SPACER = 2;

    /**
     * Evaluates to 3, covering types 0, 1 and 2. A type added after TYPE_SPACER must replace it
     * here.
     */
    private static final int VIEW_TYPE_COUNT = MenuItemAdapter.TYPE_SPACER + 1;

    private static final int GROUP_SPACER_ID = -1;

    private Context context;

    private MenuDataSource dataSource;

    /**
     * Flattened rows: source items plus inserted spacers. A list index into this is what getView,
     * isEnabled and handleItemClick receive.
     */
    private List<Entry> entries = new ArrayList<>();

    /**
     * True once buildEntries has filled entries for the current source contents. resetEntries
     * clears it.
     */
    private boolean entriesBuilt = false;

    /**
     * Read only through isNormalStyle, which returns its negation. Theme-forced colors are
     * therefore used when this field is false.
     */
    private boolean normalStyle = true;

    /**
     * Resolved once in the constructor and used for the arrow tint only in dark themes.
     */
    private int arrowColor;

    private ItemClickListener itemClickListener;

    /**
     * Set by the first checkClickModes run; resetEntries does not clear it, so the SINGLE/MULTIPLE
     * conflict scan runs at most once per adapter.
     */
    private boolean clickModeChecked = false;

    /**
     * Guards computeRightIcons the same way, so hasMixedRightIcons is computed once and kept.
     */
    private boolean rightIconsChecked = false;

    // Whether the list contains both ARROW and NONE items
    private boolean hasMixedRightIcons = false;

    /**
     * Consulted only while clickModeOverridden is true. setClickMode sets both fields together.
     */
    private ListItemData.ClickMode clickMode = ListItemData.ClickMode.NONE;

    private boolean clickModeOverridden = false;

    /**
     * Pixel sizes from dimension resources. applyIconSize gives them to the end icon of ARROW and
     * CHECKMARK rows.
     */
    private int arrowIconSize;

    private int checkmarkIconSize;

    /**
     * Marker type for resolveColor's first parameter. Every call in this class passes null.
     */
    private static final class SpacerType {
    }

    /**
     * Data for a divider row. It is disabled and carries the group id of the group that starts
     * right after it.
     */
    private static class SpacerItem extends ListItemData {
        SpacerItem(int groupId) {
            super(GROUP_SPACER_ID, "");
            this.groupId = groupId;
            this.enabled = false;
        }
    }

    /**
     * MenuDataSource
     */
    public interface MenuDataSource {
        /**
         * getItemCount
         *
         * @return the count of item
         */
        int getItemCount();

        /**
         * getItemAt
         *
         * @param index index of item
         * @return ListItemData
         */
        ListItemData getItemAt(int index);

        /**
         * Called when an item is clicked.
         *
         * @param item the clicked item
         * @param position position of the item in the data source
         * @param convertView the clicked view
         */
        default void onItemBound(ListItemData item, int position, View convertView) {
            // no-op by default
        }
    }

    /**
     * Pairs an item with its index in the data source. That index differs from the list index once
     * spacers are inserted or null items skipped. Spacers are stored with position -1, which is
     * what isSpacer tests.
     */
    private static class Entry {
        final ListItemData data;
        final int position;

        Entry(ListItemData data, int position) {
            this.data = data;
            this.position = position;
        }

        boolean isSpacer() {
            return position < 0;
        }
    }

    /**
     * Receives the clicked item with its data-source index, not its list index.
     */
    interface ItemClickListener {
        void onItemClick(ListItemData item, int position, View view);
    }

    // ---- Color helpers (accept color resource ID, return resolved color) ----

    private int getThemedColor(int resId) {
        // When isNormalStyle() is true, the color is resolved through a context whose night mode
        // is forced to match the current theme. Otherwise the adapter's own context and
        // configuration decide.
        Context themedContext;
        if (isNormalStyle()) {
            themedContext = getThemedContext();
        } else {
            themedContext = this.context;
        }
        return ColorUtils.getColor(themedContext, resId);
    }

    /**
     * Null until setThemeStyle is called. Readers use getCurrentTheme, which falls back to Light.
     * isDarkTheme reads the field directly, so null also counts as not dark there.
     */
    private ThemeStyle currentTheme;

    private ThemeStyle getCurrentTheme() {
        return currentTheme == null ? ThemeStyle.Light : currentTheme;
    }

    private void resetEntries() {
        // Only the cache is dropped; the next reader rebuilds it from the data source.
        // notifyDataSetChanged calls this before super, so the ListView's follow-up getCount sees
        // fresh data.
        entriesBuilt = false;
        entries.clear();
    }

    private int getIconTint() {
        // The three color getters take a resource id from the ColorSet for the current theme and
        // resolve it through getThemedColor.
        return resolveColor(null,
                resolveColorSet(getCurrentTheme()).iconTint);
    }

    private int getSubtitleColor() {
        return resolveColor(null,
                resolveColorSet(getCurrentTheme()).subtitleColor);
    }

    private int getTitleColor() {
        return resolveColor(null,
                resolveColorSet(getCurrentTheme()).titleColor);
    }

    private void checkClickModes() {
        if (clickModeChecked) {
            return;
        }
        // An overridden mode replaces every item's own mode in getClickMode, so a scan of per-item
        // modes would have no effect.
        if (clickModeOverridden) {
            clickModeChecked = true;
            return;
        }
        // The scan skips spacers and group headers and only logs a conflict. Items keep their own
        // SINGLE or MULTIPLE behavior in handleItemClick.
        buildEntries();
        boolean hasMultiple = false;
        boolean hasSingle = false;
        for (int i = 0; i < entries.size(); i++) {
            Entry entry = entries.get(i);
            if (entry.isSpacer()) {
                continue;
            }
            ListItemData item = entry.data;
            if (item.groupHeader) {
                continue;
            }
            if (item.clickMode == ListItemData.ClickMode.SINGLE) {
                hasSingle = true;
            } else if (item.clickMode == ListItemData.ClickMode.MULTIPLE) {
                hasMultiple = true;
            }
            if (hasSingle && hasMultiple) {
                LogUtil.errorLog("HnListDataAdapter",
                        "ClickMode conflict: SINGLE and MULTIPLE can't be mixed");
                break;
            }
        }
        clickModeChecked = true;
    }

    /**
     * A return of 0 means no tint. applyIconTint turns 0 into a cleared tint list, so a resolved
     * color whose value is 0 also leaves the icon untinted.
     */
    private int getRightIconTint(ListItemData.RightIconType type, ListItemData item) {
        switch (type) {
            case ARROW:
                // The arrow is tinted only in dark themes
                return isDarkTheme() ? arrowColor : 0;
            case CHECKMARK:
                // A checkmark is tinted only when the item names a color resource. A resource id
                // of 0 keeps the drawable's own color.
                if (item != null && item.checkmarkIconColorRes != 0) {
                    return getThemedColor(item.checkmarkIconColorRes);
                }
                return 0;
            default:
                return 0;
        }
    }

    private int resolveColor(SpacerType spacerType, int colorRes) {
        return getThemedColor(colorRes);
    }

    /**
     * IMMERSIVE_DARK shares the night configuration with DARK, and IMMERSIVE_LIGHT shares the day
     * configuration with Light.
     */
    private Context getThemedContext() {
        switch (getCurrentTheme()) {
            case DARK:
            case IMMERSIVE_DARK:
                return makeDarkContext(context);
            case Light:
            case IMMERSIVE_LIGHT:
            default:
                return makeLightContext(context);
        }
    }

    private boolean isDarkTheme() {
        return currentTheme == ThemeStyle.DARK || currentTheme == ThemeStyle.IMMERSIVE_DARK;
    }

    private Context makeDarkContext(Context context) {
        // The configuration is copied so the source context is untouched. The mask clears only the
        // night bits before NIGHT_YES is set, so other uiMode bits such as the device type are
        // kept.
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.uiMode = (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK)
                | Configuration.UI_MODE_NIGHT_YES;
        // Resources from the new context resolve night-qualified colors. A new context is created
        // for each themed color lookup.
        return context.createConfigurationContext(config);
    }

    private Context makeLightContext(Context context) {
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.uiMode = (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK)
                | Configuration.UI_MODE_NIGHT_NO;
        return context.createConfigurationContext(config);
    }

    private boolean isNormalStyle() {
        return !normalStyle;
    }

    /**
     * Divider views are recycled through the holder kept in the view tag. The color is reapplied
     * on every bind because the theme may have changed since the view was inflated.
     */
    private View getDividerView(View convertView, ViewGroup parent) {
        DividerHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.menu_item_divider_layout, parent, false);
            holder = new DividerHolder();
            holder.dividerLine = convertView.findViewById(R.id.hnmenulist_divider_line);
            convertView.setTag(holder);
        } else {
            holder = (DividerHolder) convertView.getTag();
        }

        if (holder.dividerLine != null) {
            holder.dividerLine.setBackgroundColor(
                    getDividerColor());
        }
        return convertView;
    }

    /**
     * Uses the plain context with a separate resource for each theme, instead of a night-mode
     * context. A null theme falls to the light color through getCurrentTheme.
     */
    private int getDividerColor() {
        switch (getCurrentTheme()) {
            case DARK:
                return ColorUtils.getColor(context, R.color.divider_line_background_dark);
            case IMMERSIVE_LIGHT:
                return ColorUtils.getColor(context, R.color.divider_line_background_immersive_light);
            case IMMERSIVE_DARK:
                return ColorUtils.getColor(context, R.color.divider_line_background_immersive_dark);
            case Light:
            default:
                return ColorUtils.getColor(context, R.color.divider_line_background_light);
        }
    }

    private ListItemData.ClickMode getClickMode(ListItemData item) {
        if (clickModeOverridden) {
            return clickMode;
        }
        return item.clickMode;
    }

    private View getGroupView(int position, View convertView, ViewGroup parent) {
        GroupHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.menu_item_group_header_layout, parent, false);
            holder = new GroupHolder();
            holder.groupLabel = convertView.findViewById(R.id.hnmenulist_group_label);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }

        // The position is a list index, so spacers before this header are already counted.
        ListItemData item = getItemData(position);
        if (item != null && holder.groupLabel != null) {
            holder.groupLabel.setText(item.groupLabel);
            // Disabled headers are drawn at 38% opacity, the same as disabled items in
            // getItemView.
            convertView.setAlpha(item.enabled ? 1.0f : 0.38f);
        }
        return convertView;
    }

    /**
     * Both branches give the same resource ids, so any variation by theme comes from the
     * night-mode context that getThemedColor may use.
     */
    private ColorSet resolveColorSet(ThemeStyle theme) {
        switch (theme) {
            case DARK:
                return new ColorSet(R.color.magic_color_primary_transparent,
                        R.color.magic_color_secondary_transparent,
                        R.color.magic_color_primary_transparent);
            case Light:
            default:
                return new ColorSet(R.color.magic_color_primary_transparent,
                        R.color.magic_color_secondary_transparent,
                        R.color.magic_color_primary_transparent);
        }
    }

    /**
     * exceptPosition is a list index, matching handleItemClick. With an overridden SINGLE mode,
     * every other non-header item is unchecked whatever its own mode. Otherwise only items marked
     * SINGLE are cleared. Example: A SINGLE checked, B MULTIPLE checked, C SINGLE clicked; A
     * becomes unchecked and B stays checked.
     */
    private void clearOtherSelections(int exceptPosition) {
        buildEntries();
        for (int i = 0; i < entries.size(); i++) {
            if (i == exceptPosition) {
                continue;
            }
            Entry e = entries.get(i);
            if (e.isSpacer()) {
                continue;
            }
            ListItemData d = e.data;
            if (d.groupHeader) {
                continue;
            }
            if ((clickModeOverridden && clickMode == ListItemData.ClickMode.SINGLE)
                    || d.clickMode == ListItemData.ClickMode.SINGLE) {
                d.checked = false;
            }
        }
    }

    /**
     * Returns a recycled end icon to wrap_content when a row switches to no right icon.
     */
    private void resetIconSize(ImageView iconView) {
        ViewGroup.LayoutParams lp = iconView.getLayoutParams();
        if (lp == null) {
            return;
        }
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        iconView.setLayoutParams(lp);
    }

    private void applyIconSize(ImageView iconView, ListItemData.RightIconType type) {
        ViewGroup.LayoutParams lp = iconView.getLayoutParams();
        if (lp == null) {
            return;
        }
        switch (type) {
            case ARROW:
                lp.width = arrowIconSize;
                lp.height = arrowIconSize;
                break;
            case CHECKMARK:
                lp.width = checkmarkIconSize;
                lp.height = checkmarkIconSize;
                break;
            default:
                // NONE or other: preserve default behavior, don't reset to wrap_content
                break;
        }
        // Runs for NONE as well, so layout is requested even when the size is left unchanged.
        iconView.setLayoutParams(lp);
    }

    private void applyIconTint(ImageView iconView, ListItemData.RightIconType type, ListItemData item) {
        int tintColor = getRightIconTint(type, item);
        iconView.setImageTintList(tintColor != 0 ? ColorStateList.valueOf(tintColor) : null);
    }

    /**
     * The data source's onItemBound hook runs first, then the listener. Both receive the
     * data-source index.
     */
    private void notifyItemClick(ListItemData item, int originalPosition, View view) {
        if (dataSource != null) {
            dataSource.onItemBound(item, originalPosition, view);
        }
        if (itemClickListener != null) {
            itemClickListener.onItemClick(item, originalPosition, view);
        }
    }

    /**
     * Sets the end margin of the leading icon, which is the gap between the icon and the text. The
     * holder caches the applied value to skip relayout, and its initial Integer.MIN_VALUE makes
     * the first call apply. The value is recorded only for margin layout params, so other params
     * are tried again on every bind.
     */
    private void setTextEndMargin(MiddleHolder holder, int endMargin) {
        if (holder.endMargin == endMargin) {
            return;
        }
        ViewGroup.LayoutParams icParams = holder.iconView.getLayoutParams();
        if (icParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) icParams).setMarginEnd(endMargin);
            holder.iconView.setLayoutParams(icParams);
            holder.endMargin = endMargin;
        }
    }

    private void bindItem(MiddleHolder holder, ListItemData item) {
        if (holder.titleView != null) {
            holder.titleView.setText(item.title);
            holder.titleView.setVisibility(View.VISIBLE);
            holder.titleView.setTextColor(getTitleColor());
        }
        if (holder.subtitleView != null) {
            if (!TextUtils.isEmpty(item.subTitle)) {
                holder.subtitleView.setText(item.subTitle);
                holder.subtitleView.setVisibility(View.VISIBLE);
                holder.subtitleView.setTextColor(getSubtitleColor());
            } else {
                holder.subtitleView.setVisibility(View.GONE);
            }
        }
        if (holder.iconView != null) {
            if (item.icon != null) {
                holder.iconView.setImageDrawable(item.icon);
                holder.iconView.setVisibility(View.VISIBLE);
                // The theme tint is applied only to items with visible set. Other icons keep their
                // drawable's own colors.
                if (item.visible) {
                    holder.iconView.getDrawable().setTint(getIconTint());
                }
                // getDimension returns pixels as a float, and the cast truncates the value.
                int endMargin = (int) context.getResources().getDimension(R.dimen.menu_item_icon_text_space);
                setTextEndMargin(holder, endMargin);
            } else {
                holder.iconView.setVisibility(View.GONE);
                setTextEndMargin(holder, 0);
            }
        }
        if (holder.endIconView != null) {
            if (item.rightIconType == ListItemData.RightIconType.NONE) {
                computeRightIcons();
                // In a list that mixes ARROW and NONE rows, NONE rows keep an invisible
                // arrow-sized slot so their text ends where arrow rows' text ends. Without a mix,
                // the slot is GONE and reset to wrap_content.
                if (hasMixedRightIcons) {
                    holder.endIconView.setImageDrawable(null);
                    holder.endIconView.setVisibility(View.INVISIBLE);
                    // The size is reapplied only when the recycled view last held something other
                    // than the placeholder.
                    if (holder.endIconType != ListItemData.RightIconType.ARROW
                            || !holder.endIconShown) {
                        applyIconSize(holder.endIconView, ListItemData.RightIconType.ARROW);
                        holder.endIconType = ListItemData.RightIconType.ARROW;
                        holder.endIconShown = true;
                    }
                } else {
                    holder.endIconView.setVisibility(View.GONE);
                    holder.endIconShown = false;
                    if (holder.endIconType != ListItemData.RightIconType.NONE) {
                        resetIconSize(holder.endIconView);
                        holder.endIconType = ListItemData.RightIconType.NONE;
                    }
                }
            } else {
                holder.endIconShown = false;
                int iconResId = 0;
                switch (item.rightIconType) {
                    case ARROW:
                        iconResId = R.drawable.menu_item_icon_arrow_end;
                        break;
                    case CHECKMARK:
                        // An unchecked checkmark leaves iconResId at 0. The view then becomes
                        // INVISIBLE but keeps checkmark size, so checking the item does not shift
                        // its text.
                        if (item.checked) {
                            iconResId = R.drawable.menu_item_icon_confirm;
                        }
                        break;
                    default:
                        break;
                }
                if (iconResId != 0) {
                    holder.endIconView.setImageResource(iconResId);
                    holder.endIconView.setVisibility(View.VISIBLE);
                    applyIconTint(holder.endIconView, item.rightIconType, item);
                    // Only a recycled view that last showed a different type needs resizing; the
                    // same type keeps its size.
                    if (holder.endIconType != item.rightIconType) {
                        applyIconSize(holder.endIconView, item.rightIconType);
                        holder.endIconType = item.rightIconType;
                    }
                } else {
                    holder.endIconView.setVisibility(View.INVISIBLE);
                    if (holder.endIconType != item.rightIconType) {
                        applyIconSize(holder.endIconView, item.rightIconType);
                        holder.endIconType = item.rightIconType;
                    }
                }
            }
        }
    }

    private View getItemView(int position, View convertView, ViewGroup parent) {
        MiddleHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.menu_item_middle_layout, parent, false);
            holder = new MiddleHolder();
            holder.iconView = convertView.findViewById(R.id.hnmenulist_item_icon);
            holder.textContainer = convertView.findViewById(R.id.hnmenulist_text_container);
            holder.titleView = convertView.findViewById(R.id.hnmenulist_item_title);
            holder.subtitleView = convertView.findViewById(R.id.hnmenulist_item_subtitle);
            holder.endIconView = convertView.findViewById(R.id.hnmenulist_item_end_icon);
            convertView.setTag(holder);
        } else {
            holder = (MiddleHolder) convertView.getTag();
        }

        ListItemData item = getItemData(position);
        // An out-of-range position returns the view unbound.
        if (item == null) {
            return convertView;
        }

        bindItem(holder, item);
        // Each row's transition name comes from its item's toString.
        convertView.setTransitionName(item.toString());

        // Disabled rows are drawn at 38% opacity. isEnabled reports the same enabled flag to the
        // ListView.
        convertView.setAlpha(item.enabled ? 1.0f : 0.38f);

        return convertView;
    }

    /**
     * Returns null for any out-of-range position, and for every position when there is no data
     * source, since the cache then stays empty.
     */
    private Entry getEntry(int position) {
        buildEntries();
        if (position >= 0 && position < entries.size()) {
            return entries.get(position);
        }
        return null;
    }

    private void computeRightIcons() {
        if (rightIconsChecked) {
            return;
        }
        // The flag is set before the scan. CHECKMARK rows are ignored, so ARROW plus CHECKMARK
        // gives false and ARROW plus NONE gives true.
        rightIconsChecked = true;
        buildEntries();
        boolean hasArrow = false;
        boolean hasNone = false;
        for (int i = 0; i < entries.size(); i++) {
            Entry entry = entries.get(i);
            if (entry.isSpacer()) {
                continue;
            }
            ListItemData item = entry.data;
            if (item.groupHeader) {
                continue;
            }
            if (item.rightIconType == ListItemData.RightIconType.ARROW) {
                hasArrow = true;
            } else if (item.rightIconType == ListItemData.RightIconType.NONE) {
                hasNone = true;
            }
            if (hasArrow && hasNone) {
                break;
            }
        }
        hasMixedRightIcons = hasArrow && hasNone;
    }

    private ListItemData getItemData(int position) {
        Entry entry = getEntry(position);
        return entry != null ? entry.data : null;
    }

    /**
     * Worked example: group ids 0, 0, 1, -1, 1 give item0, item1, spacer, item2, item3, spacer,
     * item4. The last spacer appears because the previous item's group id, -1, differs from 1.
     */
    private void buildEntries() {
        // With a null data source the method returns before setting entriesBuilt, so entries stays
        // empty.
        if (entriesBuilt || dataSource == null) {
            return;
        }
        entries.clear();
        int count = dataSource.getItemCount();
        Entry prev = null;
        for (int i = 0; i < count; i++) {
            ListItemData item = dataSource.getItemAt(i);
            // Null items are skipped. Source indexes after them then differ from list indexes,
            // which is why Entry keeps i.
            if (item == null) {
                continue;
            }
            int gid = item.groupId;
            // An item with a negative group id never gets a spacer before it. It still becomes
            // prev, so the next grouped item gets one.
            if (gid >= 0) {
                if (prev != null && prev.data.groupId != gid) {
                    entries.add(new Entry(new SpacerItem(gid), -1));
                }
                prev = new Entry(item, i);
                entries.add(prev);
            } else {
                prev = new Entry(item, i);
                entries.add(prev);
            }
        }
        entriesBuilt = true;
    }

    /**
     * MenuItemAdapter
     *
     * @param context the context
     * @param dataSource source of the menu items
     */
    public MenuItemAdapter(Context context, MenuDataSource dataSource) {
        this.context = context;
        this.dataSource = dataSource;
        // The sizes and the arrow color are read once here. The float pixel dimensions are
        // truncated by the cast.
        arrowIconSize = (int) context.getResources().getDimension(R.dimen.menu_item_arrow_icon_size);
        checkmarkIconSize = (int) context.getResources().getDimension(R.dimen.menu_item_checkmark_icon_size);
        arrowColor = ColorUtils.getColor(context, R.color.arrow_dark_color);
    }

    /**
     * getCount
     * return the count of middle item(text with icon) and separator
     *
     * @return int
     */
    @Override
    public int getCount() {
        // The count includes spacers and excludes null items, so it can differ from the data
        // source's count in either direction.
        buildEntries();
        return entries.size();
    }

    /**
     * getItem
     *
     * @param position list item position
     * @return ListItemData
     */
    @Override
    public Object getItem(int position) {
        Entry entry = getEntry(position);
        return entry != null ? entry.data : null;
    }

    /**
     * getItemId
     *
     * @param position position
     * @return long
     */
    @Override
    public long getItemId(int position) {
        // Returns -1 for an out-of-range position.
        Object item = getItem(position);
        if (item instanceof ListItemData) {
            return ((ListItemData) item).itemId;
        }
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        Entry entry = getEntry(position);
        if (entry == null) {
            // An out-of-range position is treated as an item row. getItemView then returns the
            // inflated view unbound.
            return TYPE_MIDDLE;
        }
        if (entry.isSpacer()) {
            return TYPE_SPACER;
        }
        if (entry.data.groupHeader) {
            return TYPE_GROUP;
        }
        return TYPE_MIDDLE;
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The type comes from the same entry the binder reads. ListView passes back only
        // convertViews of the same type, so the holder cast in each branch matches.
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_SPACER:
                return getDividerView(convertView, parent);
            case TYPE_GROUP:
                return getGroupView(position, convertView, parent);
            default:
                return getItemView(position, convertView, parent);
        }
    }

    @Override
    public boolean isEnabled(int position) {
        // Spacers and group headers are never clickable. An out-of-range position is reported as
        // enabled.
        Entry entry = getEntry(position);
        if (entry == null) {
            return true;
        }
        if (entry.isSpacer()) {
            return false;
        }
        ListItemData item = entry.data;
        if (item.groupHeader) {
            return false;
        }
        return item.enabled;
    }

    @Override
    public void notifyDataSetChanged() {
        resetEntries();
        super.notifyDataSetChanged();
    }

    private static final class ColorSet {
        final int titleColor;
        final int subtitleColor;
        final int iconTint;

        ColorSet(int titleColor, int subtitleColor, int iconTint) {
            this.titleColor = titleColor;
            this.subtitleColor = subtitleColor;
            this.iconTint = iconTint;
        }
    }

    void setNormalStyle(boolean isNormalStyle) {
        // Does not notify or rebuild. The new style shows on each row's next bind.
        this.normalStyle = isNormalStyle;
    }

    public void setClickMode(ListItemData.ClickMode clickMode) {
        // From now on per-item click modes are ignored by getClickMode and clearOtherSelections,
        // and checkClickModes skips its scan. No rebind is requested.
        this.clickMode = clickMode;
        this.clickModeOverridden = true;
    }

    void setThemeStyle(ThemeStyle themeStyle) {
        this.currentTheme = themeStyle;
        // Rebinding is requested so visible rows pick up the new theme colors.
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * position is a list index. Spacers and group headers return false without notifying anyone.
     */
    boolean handleItemClick(int position, View view) {
        checkClickModes();
        Entry entry = getEntry(position);
        if (entry == null) {
            return false;
        }
        if (entry.isSpacer()) {
            return false;
        }
        ListItemData clickedItem = entry.data;
        if (clickedItem.groupHeader) {
            return false;
        }
        int originalPosition = entry.position;
        boolean allowDismiss = false;
        ListItemData.ClickMode effectiveMode = getClickMode(clickedItem);

        // SINGLE checks the clicked item after clearing the others and returns false. MULTIPLE
        // toggles the item and returns true. Any other mode returns true only for ARROWMODE on an
        // item that shows an ARROW.
        if (effectiveMode == ListItemData.ClickMode.SINGLE) {
            clearOtherSelections(position);
            clickedItem.checked = true;
            // The rebind request comes before the callbacks. The checked flag is written on the
            // item object the data source returned.
            notifyDataSetChanged();
            notifyItemClick(clickedItem, originalPosition, view);
        } else if (effectiveMode == ListItemData.ClickMode.MULTIPLE) {
            clickedItem.checked = !clickedItem.checked;
            allowDismiss = true;
            notifyDataSetChanged();
            notifyItemClick(clickedItem, originalPosition, view);
        } else {
            allowDismiss = false;
            if (effectiveMode == ListItemData.ClickMode.ARROWMODE
                    && clickedItem.rightIconType == ListItemData.RightIconType.ARROW) {
                allowDismiss = true;
            }
            notifyItemClick(clickedItem, originalPosition, view);
        }
        return allowDismiss;
    }

    static class GroupHolder {
        TextView groupLabel;
    }

    static class DividerHolder {
        View dividerLine;
    }

    /**
     * endIconType, endIconShown and endMargin record what was last applied to the recycled views,
     * so bindItem can skip redundant layout-param changes.
     */
    static class MiddleHolder {
        ImageView iconView;
        View textContainer;
        TextView titleView;
        TextView subtitleView;
        ImageView endIconView;
        ListItemData.RightIconType endIconType;
        boolean endIconShown;
        /**
         * Starts at a value no real margin takes, so setTextEndMargin always applies the first
         * margin.
         */
        int endMargin = Integer.MIN_VALUE;
    }

    int measureTextWidth(float titleSize, float subtitleSize) {
        buildEntries();
        if (entries.isEmpty()) {
            return 0;
        }
        // A fresh Paint with the default typeface measures only the raw text, with no icon width
        // or padding.
        Paint textPaint = new Paint();
        int maxWidth = 0;
        for (int i = 0; i < entries.size(); i++) {
            Entry entry = entries.get(i);
            if (entry.isSpacer()) {
                continue;
            }
            ListItemData item = entry.data;
            if (item.groupHeader) {
                continue;
            }
            if (!TextUtils.isEmpty(item.title)) {
                textPaint.setTextSize(titleSize);
                // Widths are truncated to int before the max, so 120.7 pixels counts as 120.
                int w = (int) textPaint.measureText(item.title);
                maxWidth = Math.max(maxWidth, w);
            }
            if (!TextUtils.isEmpty(item.subTitle)) {
                textPaint.setTextSize(subtitleSize);
                int w = (int) textPaint.measureText(item.subTitle);
                maxWidth = Math.max(maxWidth, w);
            }
        }
        return maxWidth;
    }

    /**
     * Returns the largest width among right-icon types present. With arrow 24 and checkmark 20, a
     * list holding ARROW and CHECKMARK gives 24, and a list of only NONE rows gives 0.
     */
    int measureIconWidth(int arrowIconWidth, int checkmarkIconWidth) {
        buildEntries();
        if (entries.isEmpty()) {
            return 0;
        }
        int maxIconWidth = 0;
        for (int i = 0; i < entries.size(); i++) {
            Entry entry = entries.get(i);
            if (entry.isSpacer()) {
                continue;
            }
            ListItemData item = entry.data;
            if (item.groupHeader) {
                continue;
            }
            switch (item.rightIconType) {
                case ARROW:
                    maxIconWidth = Math.max(maxIconWidth, arrowIconWidth);
                    break;
                case CHECKMARK:
                    maxIconWidth = Math.max(maxIconWidth, checkmarkIconWidth);
                    break;
                default: {
                    break; // NONE: no right icon
                }
            }
        }
        return maxIconWidth;
    }

    /**
     * True as soon as a non-header item carries a leading icon. Spacers and group headers are
     * never counted.
     */
    boolean hasItemWithIcon() {
        buildEntries();
        if (entries.isEmpty()) {
            return false;
        }
        for (int i = 0; i < entries.size(); i++) {
            Entry entry = entries.get(i);
            if (entry.isSpacer()) {
                continue;
            }
            ListItemData item = entry.data;
            if (item.groupHeader) {
                continue;
            }
            if (item.icon != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * False for out-of-range positions as well as for ordinary and header rows.
     */
    boolean isSpacerAt(int position) {
        Entry entry = getEntry(position);
        return entry != null && entry.isSpacer();
    }
}
