/*
 * A FrameLayout that hands its transparency styling to a TransparencyEffectDelegate built in the
 * constructor and held for the view's lifetime. Framework callbacks for drawing, touch, layout and
 * configuration changes reach the delegate around the FrameLayout's own handling. The corner, blur
 * and style setters forward straight to it. Colors from StatusBarColorListener and
 * IntValueListener are applied to the system bars only when the delegate allows it, and
 * widgetSizeType reports the size type read from the XML attributes.
 */
package com.hihonor.uikit.transparency.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.hihonor.uikit.transparency.effect.SceneType;
import com.hihonor.uikit.transparency.style.BaseViewStyle;
import com.hihonor.uikit.transparency.style.StyleType;
import com.hihonor.uikit.transparency.view.IStylable;

import unnamed.ColorModeUtils;
import unnamed.IntValueListener;
import unnamed.StatusBarColorListener;
import unnamed.StyleProvider;

/**
 * 透明视图容器控件FrameLayout
 *
 */
public class HnTransFrameLayout extends FrameLayout implements IStylable, StatusBarColorListener, IntValueListener {
    /**
     * Used for XML inflation; chains down to the four-argument constructor with zero for both the
     * default style attribute and the default style resource.
     */
    public HnTransFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HnTransFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public HnTransFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // ViewGroups skip their own drawing by default; clearing the flag keeps this container's
        // drawing pass running so the delegate gets to work on the canvas.
        setWillNotDraw(false);
        sceneType = TransparencyEffectDelegate.getWidgetSizeType(context, attrs);
        // The delegate receives this view while styleHelper is still unassigned, so nothing
        // reachable from the delegate's constructor may call methods here that read styleHelper.
        styleHelper = new TransparencyEffectDelegate(context, attrs, this);
    }

    @Override
    public void onValue(int color) {
        // The delegate decides whether an incoming color reaches the navigation bar; when it
        // declines, the color is simply dropped.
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
        // Runs before the children draw, so whatever the delegate does to the canvas also applies
        // to every child.
        styleHelper.clipCanvas(canvas);
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Framework dispatch runs first so the delegate learns whether the event was consumed;
        // that result is returned unchanged.
        boolean dispatchTouchEvent = super.dispatchTouchEvent(ev);
        styleHelper.dispatchTouch(dispatchTouchEvent, ev);

        return dispatchTouchEvent;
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
        // Refreshes only after the FrameLayout has positioned its children, so the delegate sees
        // the new bounds.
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
     * The constructor always replaces this with the size type read from the attributes.
     */
    private SceneType sceneType = SceneType.SmallWidget;

    private final TransparencyEffectDelegate styleHelper;

    private String logTag = "HnTransFrameLayout";
}
