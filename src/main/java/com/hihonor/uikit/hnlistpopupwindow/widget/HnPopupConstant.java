package com.hihonor.uikit.hnlistpopupwindow.widget;

public final class HnPopupConstant {
    /**
     * Style data for sub layout in top of HnListPopupWindow
     */
    public enum TopStyle {
        /**
         * Styles for the top part of the popup.
         */
        TITLE,
        SMALL_ICON_TITLE,
        QUICK_ACCESS,
        STATUS_ICON,
        GRID
    }

    /**
     * Style data for sub layout in bottom of HnListPopupWindow
     */
    public enum BottomStyle {
        /**
         * Only one of these layouts is shown in the bottom container at a time.
         */
        QUICK_ACCESS,
        STATUS_ICON,
        TEXT_BUTTON
    }

    /**
     * Theme styles for components of HnListPopupWindow.
     */
    public enum ThemeStyle {
        /**
         * The chosen value selects the bottom background color.
         */
        Light,
        DARK,
        IMMERSIVE_LIGHT,
        IMMERSIVE_DARK
    }
}
