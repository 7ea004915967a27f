package com.hihonor.uikit.transparency.style;

import android.content.Context;

import unnamed.BlurHelper;
import unnamed.Config;
import unnamed.DefaultChecker;
import unnamed.Material;
import unnamed.ParamsListener;
import unnamed.ThemeConfig;
import unnamed.TransparencyCallback;
import unnamed.TransparencyManager;
import unnamed.TransparencyStyleResolver;

/**
 * 透明容器样式
 *
 */
public class TransStyleBuilder {
    /**
     * 构造方法
     *
     * @param context 上下文
     */
    public TransStyleBuilder(Context context) {
        // Config is initialised before any collaborator is built, so the manager, blur helper and
        // checker all see it set up.
        Config.getInstance().init(context);
        styleHost = new TransparencyManager(context);
        blurHelper = new BlurHelper();
        effectHelper = new DefaultChecker(context);
        // Runs once with defaults; only outlineProvider, useOffset and themeConfig are unset at
        // this point, so only the host calls that need no setter take effect.
        apply();
    }

    /**
     * 请求样式
     */
    public TransStyleBuilder apply() {
        if (styleHost != null) {
            if (outlineProvider != null) {
                styleHost.setBackgroundParams(outlineProvider);
            }
            // Offset and backgroundResId are exclusive: once setOffset has been called, onLevel is
            // never reached, even when backgroundResId is non-zero.
            if (useOffset) {
                styleHost.onSizeChanged(offsetX, offsetY);
            } else if (backgroundResId != 0) {
                styleHost.onLevel(backgroundResId);
            }

            // Runs on every apply, after the outline and size calls, whether or not either of them
            // ran.
            styleHost.removeStyle(this);
        }
        // A null themeConfig skips this step; setThemeConfig never stores null, so once set it
        // stays set.
        if (blurHelper != null && themeConfig != null) {
            blurHelper.applyThemeConfig(themeConfig);
        }
        return this;
    }


    /**
     * 获取模糊效果控制类
     *
     * @return {@link BlurHelper}
     */
    public BlurHelper getBlurHelper() {
        return blurHelper;
    }

    /**
     * 获取透明度规则
     *
     * @return {@link TransparencyStyleResolver}
     */
    public TransparencyStyleResolver getEffectHelper() {
        return effectHelper;
    }

    /**
     * 获取默认样式对象
     *
     * @param context 上下文
     * @param styleType 样式 {@link StyleType}.
     * @return  统一风格的颜色等值对象 {@link Material}
     */
    public Material getDefaultStyle(Context context, StyleType styleType) {
        // Both arguments are ignored; this returns the field, which nothing here assigns, so it
        // stays null.
        return defaultStyle;
    }

    /**
     * 设置模糊行为对象
     *
     * @param blurHelper  模糊行为对象 {@link BlurHelper}
     * @return TransStyleBuilder {@link TransStyleBuilder}
     */
    public TransStyleBuilder setBlurHelper(BlurHelper blurHelper) {
        // Null is accepted and turns off the theme step in apply.
        this.blurHelper = blurHelper;
        return this;
    }

    /**
     * 设置当前主题配置
     *
     * @param themeConfig 主题配置类 {@link ThemeConfig}，为空时忽略
     * @return TransStyleBuilder {@link TransStyleBuilder}
     */
    public TransStyleBuilder setThemeConfig(ThemeConfig themeConfig) {
        if (themeConfig != null) {
            this.themeConfig = themeConfig;
        }
        return this;
    }

    /**
     * 设置样式提供回调
     *
     * @param styleHost 模式回调接口 {@link TransparencyCallback}
     * @return TransStyleBuilder {@link TransStyleBuilder}
     */
    public TransStyleBuilder setStyleHost(TransparencyCallback styleHost) {
        // Null is accepted and makes apply skip every host call.
        this.styleHost = styleHost;
        return this;
    }

    /**
     * 设置容器轮廓提供器
     *
     * @param outlineProvider 外部可设置容器轮廓提供器的透明效果的接口
     *         {@link ParamsListener}
     * @return TransStyleBuilder {@link TransStyleBuilder}
     */
    public TransStyleBuilder setOutlineProvider(ParamsListener outlineProvider) {
        this.outlineProvider = outlineProvider;
        return this;
    }

    /**
     * 设置容器大小
     *
     * @param offsetX 配置大小的 offsetX
     * @param offsetY 配置大小的 offsetY
     * @return TransStyleBuilder
     */
    public TransStyleBuilder setOffset(int offsetX, int offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        // There is no way to clear this flag, so after one setOffset call onLevel is never used
        // again.
        this.useOffset = true;
        return this;
    }

    private Material defaultStyle;

    ThemeConfig themeConfig;

    TransparencyCallback styleHost;

    BlurHelper blurHelper;

    TransparencyStyleResolver effectHelper;

    ParamsListener outlineProvider;

    boolean useOffset;

    /**
     * Nothing here assigns this, so it stays 0 and apply never calls onLevel unless code in the
     * same package sets it.
     */
    int backgroundResId;

    int offsetX;

    int offsetY;
}
