/*
 * Base screen that fixes portrait orientation, drops the title bar, sets the subclass layout,
 * styles the status bar and then calls initViews, in that order, for each subclass.
 */
package com.hihonor.remotedesktop.ui.activities;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;

import com.hihonor.remotedesktop.phone.R;

import unnamed.StatusBarHelper;

/**
 * 基础activity，所有activity的父类
 *
 */
public abstract class BaseActivity extends Activity {

    /**
     * 获取资源ID
     *
     * @return 资源ID
     */
    protected abstract int getLayoutResId();

    /**
     * 初始化控件
     */
    protected abstract void initViews();

    /**
     * 初始化状态栏
     */
    protected void initStatusBar() {
        StatusBarHelper.setStatusBarLight(this, true);
        StatusBarHelper.setFullScreen(this);
        // When light status-bar icons are unsupported, a half-translucent bar color is set
        // instead.
        if (!StatusBarHelper.supportsLightStatusBar(this, true)) {
            StatusBarHelper.setStatusBarColor(this, getColor(R.color.half_translucent));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // requestWindowFeature must come before setContentView, and initViews runs after it so
        // subclasses' findViewById calls find their views.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutResId());
        initStatusBar();
        initViews();
    }
}
