package com.hihonor.uikit.hnlistpopupwindow.widget;

/**
 * Theme styles for components of HnListPopupWindow.
 */
public enum HnPopupConstant$ThemeStyle {
    /**
     * The chosen value selects the bottom background color.
     */
    Light,
    DARK,
    IMMERSIVE_LIGHT,
    IMMERSIVE_DARK
}
