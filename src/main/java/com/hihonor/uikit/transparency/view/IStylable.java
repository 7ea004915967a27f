package com.hihonor.uikit.transparency.view;

import com.hihonor.uikit.transparency.effect.SceneType;
import com.hihonor.uikit.transparency.style.BaseViewStyle;
import com.hihonor.uikit.transparency.style.StyleType;

import unnamed.EffectListener;
import unnamed.StylableColorReceiver;

/**
 * 提供给外部注册监听，获取容器效果
 *
 */
public interface IStylable extends StylableColorReceiver {
    /**
     * 获取控件尺寸类型
     *
     * @return 窗口大小 {@link SceneType}
     */
    default SceneType widgetSizeType() {
        // Default size type for implementers that do not override it; the widgets return the value
        // read from their attributes instead.
        return SceneType.SmallWidget;
    }

    /**
     * 视图样式类型
     *
     * @return 视图样式
     */
    BaseViewStyle getViewStyle();

    /**
     * 外部设置容器样式
     *
     * @param type 样式类型 {@link StyleType}
     */
    void setViewStyleType(StyleType type);

    /**
     * 注册监听，当容器样式发生变化的时候，通过该接口通知用户
     *
     * @param listener 监听回调的 接口 {@link EffectListener}
     */
    default void registerStyleLifecycleListener(EffectListener listener) {
        // When the view has no style yet, the listener is dropped, not queued; register again once
        // a style exists.
        BaseViewStyle baseViewStyle = getViewStyle();
        if (baseViewStyle != null) {
            baseViewStyle.addEffectListener(listener);
        }
    }
}
