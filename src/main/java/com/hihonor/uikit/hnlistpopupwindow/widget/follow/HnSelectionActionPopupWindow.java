package com.hihonor.uikit.hnlistpopupwindow.widget.follow;

import android.content.Context;
import android.util.AttributeSet;

import com.hihonor.uikit.hnlistpopupwindow.widget.HnMenuShowRuleFirstLevel;
import com.hihonor.uikit.hnlistpopupwindow.widget.HnNormalPopupWindow;
import com.hihonor.uikit.hnlistpopupwindow.widget.HnPopupConstant;

import unnamed.MenuShowRule;

/**
 * 选中菜单弹出框
 */
public class HnSelectionActionPopupWindow extends HnNormalPopupWindow {
    /**
     * 选中菜单弹出框
     *
     * @param context 上下文
     */
    public HnSelectionActionPopupWindow(Context context) {
        this(context, null);
    }

    /**
     * 选中菜单弹出框
     *
     * @param context 上下文
     * @param attrs AttributeSet
     */
    public HnSelectionActionPopupWindow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 选中菜单弹出框
     *
     * @param context 上下文
     * @param attrs AttributeSet
     * @param defStyleAttr style
     */
    public HnSelectionActionPopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * 选中菜单弹出框
     *
     * @param context 上下文
     * @param attrs AttributeSet
     * @param defStyleAttr style
     * @param defStyleRes style
     */
    public HnSelectionActionPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // 获取菜单控制器
        MenuShowRule controller = getMenuController();
        // Only a first-level controller can take the follow menu type; other controllers are left
        // unchanged.
        if (controller instanceof HnMenuShowRuleFirstLevel) {
            //设置当前的菜单类型为 follow菜单类型
            ((HnMenuShowRuleFirstLevel) controller).setMenuType(HnMenuShowRuleFirstLevel.MenuType.FOLLOW_MENU);
        }
    }

    @Override
    public void setBottomStyle(HnPopupConstant.BottomStyle menuSize) {
        super.setBottomStyle(menuSize);
    }

    @Override
    public void setTopStyle(HnPopupConstant.TopStyle menuSize) {
        super.setTopStyle(menuSize);
    }
}
