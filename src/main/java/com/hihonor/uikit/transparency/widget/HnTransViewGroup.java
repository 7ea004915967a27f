/*
 * A bare ViewGroup that delegates its transparency styling to a TransparencyEffectDelegate created
 * once in the constructor. The delegate prepares the canvas before children draw, observes each
 * touch after dispatch, and is refreshed on layout and configuration changes. Corner, blur and
 * style setters forward to it unchanged. Unlike the layout-based variants, it listens for no
 * system bar colors.
 */
package com.hihonor.uikit.transparency.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.hihonor.uikit.transparency.effect.SceneType;
import com.hihonor.uikit.transparency.style.BaseViewStyle;
import com.hihonor.uikit.transparency.style.StyleType;
import com.hihonor.uikit.transparency.view.IStylable;

import unnamed.StyleProvider;

/**
 * 透明视图容器控件ViewGroup
 *
 */
public class HnTransViewGroup extends ViewGroup implements IStylable {
    public HnTransViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HnTransViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public HnTransViewGroup(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // A ViewGroup does not draw itself unless this flag is cleared, and the delegate relies on
        // the drawing pass.
        setWillNotDraw(false);
        sceneType = TransparencyEffectDelegate.getWidgetSizeType(context, attrs);

        // styleHelper is assigned only after the delegate's constructor returns, so that
        // constructor must not trigger methods here that use it.
        styleHelper = new TransparencyEffectDelegate(context, attrs, this);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The canvas is handed to the delegate first, so the children draw under its effect.
        styleHelper.clipCanvas(canvas);
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The delegate sees whether the event was consumed; the dispatch result is returned as is.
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
        return styleHelper.getStyle();
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        styleHelper.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // ViewGroup.onLayout is abstract, so there is no super call; this class positions no
        // children itself and only refreshes the delegate.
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
        // This method comes through IStylable's parent interface; the style type and scene are
        // passed to the delegate together.
        styleHelper.setStyle(styleType, scene);
    }

    @Override
    public SceneType widgetSizeType() {
        // Replaces the IStylable default of SmallWidget with the size type read from the
        // attributes.
        return sceneType;
    }

    private SceneType sceneType = SceneType.SmallWidget;

    private final TransparencyEffectDelegate styleHelper;
}
