package com.hihonor.uikit.hnlistpopupwindow.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListPopupWindow;

import com.hihonor.uikit.hnlistpopupwindow.R;

import java.lang.reflect.Method;

import unnamed.ReflectUtils;

/**
 * list popup window class
 */
public class HnListPopupWindow extends ListPopupWindow {
    /**
     * enum for the popup window title style
     */
    public enum HeaderStyle {
        ICON_TITLE,
        ICON_TITLE_SUBTITLE,
        ICON_SUBTITLE,
        SMALL_ICON_TITLE_SUBTITLE,
        SUBTITLE
    }

    /**
     * enum for the list item style
     */
    public enum ItemStyle {
        NO_ICON,
        NO_BG_ICON,
        BG_ICON
    }

    /**
     * theme style of popup window
     */
    public enum ThemeStyle {
        Light,
        DARK,
        TRANSLUCENT
    }

    /**
     * The method is resolved once per class; if it cannot be found it is null and the constructor
     * skips the call.
     */
    private static final Method popupEnableG2Method =
            ReflectUtils.getMethod("setPopupEnableG2InDefault",
                    null, ListPopupWindow.class);

    private boolean g2Enabled = false;

    private boolean postShowEnabled = true;

    /**
     * constructor for HnListPopupWindow with params
     *
     * @param context the context of scene using
     * @param attrs the attribute set for HnListPopupWindow
     */
    public HnListPopupWindow(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.hnListPopupWindowStyle);
    }

    /**
     * constructor for HnListPopupWindow with params
     *
     * @param context the context of scene using
     * @param attrs the attribute set for HnListPopupWindow
     * @param defStyle the default style for HnListPopupWindow
     */
    public HnListPopupWindow(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, R.style.Widget_Magic_HnListPopupWindow);
    }

    /**
     * constructor for HnListPopupWindow with params
     *
     * @param context the context of scene using
     * @param attrs the attribute set for HnListPopupWindow
     * @param defStyleAttr the default style for HnListPopupWindow
     * @param defStyleRes the default style resource for HnListPopupWindow
     */
    public HnListPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        if (popupEnableG2Method != null) {
            ReflectUtils.invokeMethod(this, popupEnableG2Method);
        }
    }

    @Override
    public void show() {
        super.show();
        // The divider height is forced to 0 after showing; postShow runs only when a nonzero
        // divider was found and postShowEnabled is set, so a second show with the divider already
        // 0 does not repeat it.
        if (getListView().getDividerHeight() != 0) {
            getListView().setDividerHeight(0);
            if (postShowEnabled) {
                postShow();
            }
        }
    }

}
