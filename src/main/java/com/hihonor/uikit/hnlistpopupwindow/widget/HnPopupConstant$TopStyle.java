package com.hihonor.uikit.hnlistpopupwindow.widget;

/**
 * Style data for sub layout in top of HnListPopupWindow
 */
public enum HnPopupConstant$TopStyle {
    /**
     * Styles for the top part of the popup.
     */
    TITLE,
    SMALL_ICON_TITLE,
    QUICK_ACCESS,
    STATUS_ICON,
    GRID
}
