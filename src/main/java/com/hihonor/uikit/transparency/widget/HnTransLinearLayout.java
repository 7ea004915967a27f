/*
 * A LinearLayout that hands its transparency styling to a TransparencyEffectDelegate built in the
 * constructor and held for the view's lifetime. Drawing, touch, layout and configuration callbacks
 * are passed to the delegate around the LinearLayout's own handling. The public setters for
 * corners, blur and style forward straight to it. System bar colors arriving through
 * StatusBarColorListener and IntValueListener are applied only when the delegate permits it, and
 * widgetSizeType reports the size type parsed from XML.
 */
package com.hihonor.uikit.transparency.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.hihonor.uikit.transparency.effect.SceneType;
import com.hihonor.uikit.transparency.style.BaseViewStyle;
import com.hihonor.uikit.transparency.style.StyleType;
import com.hihonor.uikit.transparency.view.IStylable;

import unnamed.ColorModeUtils;
import unnamed.IntValueListener;
import unnamed.StatusBarColorListener;
import unnamed.StyleProvider;

/**
 * 透明视图容器控件LinearLayout
 *
 */
public class HnTransLinearLayout extends LinearLayout implements IStylable, StatusBarColorListener, IntValueListener {
    public HnTransLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HnTransLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public HnTransLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // LinearLayout skips its own drawing by default as a ViewGroup; turning that off keeps the
        // drawing pass running for the delegate.
        setWillNotDraw(false);
        sceneType = TransparencyEffectDelegate.getWidgetSizeType(context, attrs);
        // styleHelper stays null until the delegate's constructor returns, so callbacks reached
        // from inside that constructor must not depend on it.
        styleHelper = new TransparencyEffectDelegate(context, attrs, this);
    }

    @Override
    public void onValue(int color) {
        // Only forwarded to the navigation bar when the delegate says so; otherwise the value is
        // ignored.
        if (styleHelper.isUpdateNavigationBar()) {
            ColorModeUtils.setNavigationBarColor(this, color);
        }
    }

    @Override
    public void onStatusBar(int color) {
        // Same gate for the status bar, checked on each call.
        if (styleHelper.isUpdateStatusBar()) {
            ColorModeUtils.setStatusBarColor(this, color);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Applied to the canvas before children are drawn, so the children are drawn under it.
        styleHelper.clipCanvas(canvas);
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The delegate is told after normal dispatch whether the event was handled, and cannot
        // change the returned value.
        boolean handled = super.dispatchTouchEvent(ev);
        styleHelper.dispatchTouch(handled, ev);

        return handled;
    }

    /**
     * 设置透明容器支持颜色拾取
     *
     * @param supportPick 透明容器支持颜色拾取
     */
    public void setBlurEnabled(boolean supportPick) {
        // Passes the flag to the delegate's color pick setting; nothing is stored in this view.
        styleHelper.setColorPickEnabled(supportPick);
    }

    /**
     * 设置模糊级别
     *
     * @param level 模糊级别
     * @return HnTransLinearLayout 当前容器
     */
    public HnTransLinearLayout setBlurLevel(int level) {
        // Forwards the level to the delegate's blur direction setting and returns this view so
        // calls can be chained.
        styleHelper.setBlurDirection(level);
        return this;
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
        // styleHelper is final and set in the constructor, so null is returned only if the
        // delegate is absent.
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
        // Runs after LinearLayout has laid out its children so the refresh uses the current size.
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
        return sceneType;
    }

    /**
     * Default only; the constructor overwrites it from the attributes before any caller can read
     * it.
     */
    private SceneType sceneType = SceneType.SmallWidget;

    private final TransparencyEffectDelegate styleHelper;
}
