package com.hihonor.uikit.hnlistpopupwindow.data;

import android.graphics.drawable.Drawable;

/**
 * the data of list item
 */
public class ListItemData {
    public final String title;
    public String subTitle;
    public Drawable icon;
    public RightIconType rightIconType = RightIconType.NONE;
    public boolean checked = false;
    /**
     * A group id of -1 means the item belongs to no group.
     */
    public int groupId = -1;
    public String groupLabel;
    public boolean groupHeader = false;
    public boolean enabled = true;
    public ClickMode clickMode = ClickMode.NONE;
    public boolean visible = true;
    /**
     * Zero means no colour resource has been chosen for the checkmark icon.
     */
    public int checkmarkIconColorRes = 0;
    /**
     * The id and title are final and set only by the constructor; every other field may be changed
     * after construction.
     */
    public final int itemId;

    /**
     * constructor for ListItemData which is immutable and using it to initialize
     * other mutable field.
     *
     * @param id the id of item
     * @param title the title of item
     */
    protected ListItemData(int id, String title) {
        this.itemId = id;
        this.title = title;
    }

    @Override
    public String toString() {
        return "ListItemData{" +
                "mId=" + itemId +
                ", mTitle='" + title + '\'' +
                ", mSubTitle='" + subTitle + '\'' +
                ", mEndIconType=" + rightIconType +
                ", mIsChecked=" + checked +
                ", mGroupId='" + groupId + '\'' +
                ", mGroupLabel='" + groupLabel + '\'' +
                ", mIsGroupHeader=" + groupHeader +
                ", mIsEnabled=" + enabled +
                ", mClickMode=" + clickMode +
                ", mCheckmarkIconColorRes=" + checkmarkIconColorRes +
                '}';
    }

    /**
     * Enum for the icon that the item end of
     */
    public enum RightIconType {
        NONE,
        ARROW,
        CHECKMARK
    }

    /**
     * Enum for the click mode of item
     */
    public enum ClickMode {
        NONE,
        SINGLE,
        MULTIPLE,
        ARROWMODE
    }
}
