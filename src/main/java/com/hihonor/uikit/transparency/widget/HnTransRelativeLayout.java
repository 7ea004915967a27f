/*
 * A RelativeLayout that delegates its transparency styling to a TransparencyEffectDelegate created
 * once in the constructor. The delegate adjusts the canvas before children draw, sees each touch
 * event after dispatch, and is refreshed after every layout and configuration change. Corner, blur
 * and style setters forward to it unchanged. Colors for the status and navigation bars are pushed
 * through ColorModeUtils only when the delegate's flags allow.
 */
package com.hihonor.uikit.transparency.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.hihonor.uikit.transparency.effect.SceneType;
import com.hihonor.uikit.transparency.style.BaseViewStyle;
import com.hihonor.uikit.transparency.style.StyleType;
import com.hihonor.uikit.transparency.view.IStylable;

import unnamed.ColorModeUtils;
import unnamed.IntValueListener;
import unnamed.StatusBarColorListener;
import unnamed.StyleProvider;

/**
 * 透明视图容器控件RelativeLayout
 *
 */
public class HnTransRelativeLayout extends RelativeLayout implements IStylable, StatusBarColorListener, IntValueListener {
    public HnTransRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HnTransRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * All shorter constructors end here; the size type is read from the attributes before the
     * delegate is built.
     */
    public HnTransRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Needed because ViewGroups do not run their own drawing unless this flag is cleared.
        setWillNotDraw(false);
        sceneType = TransparencyEffectDelegate.getWidgetSizeType(context, attrs);
        // Until this assignment completes, styleHelper is null, so the delegate must not call back
        // into this view's delegating methods while constructing.
        styleHelper = new TransparencyEffectDelegate(context, attrs, this);
    }

    @Override
    public void onValue(int color) {
        // Skips the navigation bar update when the delegate reports it should not be updated.
        if (styleHelper.isUpdateNavigationBar()) {
            ColorModeUtils.setNavigationBarColor(this, color);
        }
    }

    @Override
    public void onStatusBar(int color) {
        if (styleHelper.isUpdateStatusBar()) {
            ColorModeUtils.setStatusBarColor(this, color);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Ordering matters: the canvas is prepared before super draws the children.
        styleHelper.clipCanvas(canvas);
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Dispatch happens first, then the delegate observes the outcome together with the event.
        boolean handled = super.dispatchTouchEvent(ev);
        styleHelper.dispatchTouch(handled, ev);

        return handled;
    }

    public float getCornerRadius() {
        return styleHelper.getClampedCornerRadius();
    }

    /**
     * 获取透明容器配置对象
     *
     * @return 透明容器调和效果 {@link StyleProvider}
     */
    public StyleProvider getMediator() {
        if (styleHelper != null) {
            return styleHelper.getContainerEffect();
        }
        return null;
    }

    public float getOneShotRadius() {
        return styleHelper.getOneShotRadius();
    }

    @Override
    public BaseViewStyle getViewStyle() {
        // IStylable.registerStyleLifecycleListener reads this and adds listeners only when it is
        // non-null.
        return styleHelper.getStyle();
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        styleHelper.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Called after RelativeLayout positions its children on every layout pass, changed or not.
        styleHelper.refresh();
    }

    public void setBlurType(int type) {
        styleHelper.setBlurType(type);
    }

    /**
     * 外部设置容器圆角方法
     *
     * @param radius 圆角参数
     */
    public void setCornerRadius(float radius) {
        styleHelper.setCornerRadius(radius);
    }

    /**
     * 通过轮廓提供器设置圆角
     *
     * @param outlineRadius 圆角属性
     */
    public void setCornerRadiusWithOutlineProvider(float[] outlineRadius) {
        if (styleHelper != null) {
            styleHelper.applyOutlineClip(outlineRadius);
        }
    }

    @Override
    public void setViewStyleType(StyleType styleType) {
        styleHelper.setStyleType(styleType);
    }

    @Override
    public void setViewStyleWithScenes(StyleType styleType, int scene) {
        styleHelper.setStyle(styleType, scene);
    }

    @Override
    public SceneType widgetSizeType() {
        // Overrides the IStylable default, which always returns SmallWidget, with the value read
        // in the constructor.
        return sceneType;
    }

    private SceneType sceneType = SceneType.SmallWidget;

    private final TransparencyEffectDelegate styleHelper;
}
