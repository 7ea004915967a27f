/*
 * View style for gradient effects. createMaterialProvider installs a GradientStrategy when the
 * device supports blur or liquid glass, and otherwise uses the base provider. Before the material
 * applies, applyGradientParams writes gradientMode into the animator params of the blur and colour
 * repositories. applySceneType turns the GRADIENT_BLUR effect on or off from scene bits.
 * isClipEnabled also sends the current dark-mode state to the listener when colour pick is active.
 */
package com.hihonor.uikit.transparency.style;

import android.content.res.Configuration;
import android.view.View;

import com.hihonor.uikit.transparency.data.repo.highgrade.IHighGradeMaterialRepo;
import com.hihonor.uikit.transparency.effect.SceneType;
import com.hihonor.uikit.transparency.effect.ViewEffectType;
import com.hihonor.uikit.transparency.effect.material.strategy.GradientStrategy;

import java.util.ArrayList;

import unnamed.AlphaArrayTarget;
import unnamed.DebugLog;
import unnamed.DeviceProfile;
import unnamed.EffectKeyMapper;
import unnamed.EffectParams;
import unnamed.GradientBlurParam;
import unnamed.SimpleEffectRenderer;

/**
 * <p>渐变模糊样式类
 */
public class HnGradientBlurStyle extends BaseViewStyle {
    /**
     * 日志标签
     */
    private static final String TAG2 = TAG + "_GRADIENT";

    /**
     * 渐变模式
     */
    protected int gradientMode = 0;

    /**
     * 磨砂是否支持
     */
    private boolean frostedSupported = false;

    /**
     * 模糊是否开启
     */
    private boolean blurEnabled;

    /**
     * 支持的效果
     */
    public ArrayList<ViewEffectType> supportedEffects =
            new ArrayList<ViewEffectType>() {
                {
                    // Starts with only GRADIENT_BLUR; getEffectTypes returns this same public
                    // list, so COLOR_PICK checks pass only if a caller adds it here.
                    add(ViewEffectType.GRADIENT_BLUR);
                }
            };

    /**
     * <p>HnGradientBlurStyle构造函数
     *
     * @param view   视图
     * @param mode   渐变模式
     * @param type   材质类型
     * @param config 构建器
     * @param scene  场景
     */
    public HnGradientBlurStyle(View view, int mode, StyleType type, TransStyleBuilder config, int scene) {
        super(view, type, config, scene);
        this.gradientMode = mode;
        // Read once at construction and not refreshed afterwards.
        this.frostedSupported = TransStyleBuilder.supportsFrosted(null);
        // The view must be non-null, since its class is read for this log line.
        DebugLog.debug(TAG2, "HnGradientBlurStyle " + view.getClass().getSimpleName() + " " + mode + " " + type);
    }

    /**
     * <p>应用渐变模式到参数
     *
     * @param params 参数
     */
    @Override
    protected void applyGradientParams(EffectParams params) {
        // The instanceof checks skip null and other param types, so only matching animator params
        // are changed.
        super.applyGradientParams(params);
        if (params != null) {
            IHighGradeMaterialRepo blurRepo = params.getBlurRepo();
            if (blurRepo != null && blurRepo.getAnimatorParams() instanceof GradientBlurParam) {
                GradientBlurParam gradientParam = (GradientBlurParam) blurRepo.getAnimatorParams();
                gradientParam.setTileMode(gradientMode);
                // Mode 1 with blur enabled forces the radius to zero; other modes keep the radius
                // already in the params.
                if (gradientMode == 1) {
                    if (blurEnabled) {
                        gradientParam.setRadius(0f);
                    }
                }
            }
            IHighGradeMaterialRepo colorRepo = params.getColorRepo();
            if (colorRepo != null && colorRepo.getAnimatorParams() instanceof AlphaArrayTarget) {
                AlphaArrayTarget info = (AlphaArrayTarget) colorRepo.getAnimatorParams();
                info.setMode(gradientMode);
            }
        }
    }

    /**
     * <p>强制分配颜色切换回调
     *
     * @param isDarkMode 是否暗色模式
     */
    protected void forceDispatchColorMode(boolean isDarkMode) {
        // Without a listener nothing is sent.
        if (getSharedArgs().listener != null) {
            DebugLog.info(TAG2, "forceDispatchColorModeChanged, isDarkMode=" + isDarkMode + ", " + styleName);
            getSharedArgs().listener.onColorModeChanged(isDarkMode);
        }
    }

    /**
     * <p>设置材料场景
     *
     * @param scene 场景 类型位来源于{@link SceneType}等，二进制位控制开关
     */
    public void applySceneType(int scene) {
        // Only values whose bits all lie inside BLUR_MASK are accepted; any bit outside the mask
        // makes the masked value differ from scene, and the call is ignored.
        if ((scene & SceneType.BLUR_MASK) != scene) {
            return;
        }

        // Replaces just the blur bits of scenes and keeps all the other bits.
        scenes = (scene & SceneType.BLUR_MASK) | (scenes & (~SceneType.BLUR_MASK));
        if (SceneType.isNoBlur(scenes)) {
            this.removeEffects(ViewEffectType.GRADIENT_BLUR);
        }

        if (SceneType.isGradientBlur(scenes) || SceneType.isUniform(scenes)) {
            // Adding the effect is followed at once by applyBeforeDraw so it shows without waiting
            // for another trigger.
            this.addEffects(ViewEffectType.GRADIENT_BLUR);
            this.applyBeforeDraw(getSharedArgs());
        }
    }

    /**
     * <p>获取当前风格类型的效果类型列表
     *
     * @return 风格类型对应的效果类型列表
     */
    @Override
    public ArrayList<ViewEffectType> getEffectTypes() {
        return supportedEffects;
    }

    /**
     * <p>刷新GradientBlurStyle材质样式
     */
    @Override
    protected void refreshMaterial() {
        // Each missing piece (the effect in the list, the params or the blur repository) turns the
        // refresh into a no-op.
        if (!getEffectTypes().contains(ViewEffectType.GRADIENT_BLUR)) {
            return;
        }
        if (effectParams == null) {
            return;
        }
        if (effectParams.getBlurRepo() == null) {
            return;
        }
        // Params are adjusted first so the tile mode and radius are in place when the material
        // reads them.
        applyGradientParams(effectParams);
        material.applyEffects(view, EffectKeyMapper.toKey(ViewEffectType.GRADIENT_BLUR), fraction, effectParams);
    }

    /**
     * <p>开启取色时强制分发颜色模式
     *
     * @return 已分发返回true；其余返回false
     */
    @Override
    protected boolean isClipEnabled() {
        // Returns true only with a listener, a material whose COLOR_PICK is not disabled, and
        // COLOR_PICK in the effect list; only then is isUiModeNight sent out.
        if (getSharedArgs().listener != null) {
            boolean isEnableColorPick = (material != null && !material.isEffectDisabled(ViewEffectType.COLOR_PICK))
                    && getEffectTypes().contains(ViewEffectType.COLOR_PICK);
            DebugLog.info(TAG2, "forceDispatchColorModeChanged, isDarkMode="
                    + isUiModeNight + ", isEnableColorPick=" + isEnableColorPick, styleName);
            if (isEnableColorPick) {
                forceDispatchColorMode(isUiModeNight);
                return true;
            }
        }
        return false;
    }

    @Override
    protected void createMaterial() {
        effectRenderer = new SimpleEffectRenderer();
    }

    @Override
    protected void createMaterialProvider() {
        // Liquid glass support alone also selects GradientStrategy, but that strategy chooses blur
        // type only when supportsBlur is true, so such a device gets the colour renderer.
        boolean supportBlur = DeviceProfile.getInstance(view.getContext())
                .supportsBlur() || DeviceProfile.getInstance(view.getContext()).supportsLiquidGlass();
        if (supportBlur) {
            material = new GradientStrategy(view.getContext(), styleType, styleConfig);
        } else {
            super.createMaterialProvider();
        }

    }

    @Override
    protected boolean shouldSkipConfigChange(Configuration newConfig) {
        // NORMAL style and a null configuration skip the change; every other case is handled.
        if (styleType == StyleType.NORMAL || newConfig == null) {
            return true;
        }
        return false;
    }
}
