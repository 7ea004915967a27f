package com.hihonor.uikit.hnlistpopupwindow.widget;

/**
 * Style data for sub layout in bottom of HnListPopupWindow
 */
public enum HnPopupConstant$BottomStyle {
    /**
     * Only one of these layouts is shown in the bottom container at a time.
     */
    QUICK_ACCESS,
    STATUS_ICON,
    TEXT_BUTTON
}
