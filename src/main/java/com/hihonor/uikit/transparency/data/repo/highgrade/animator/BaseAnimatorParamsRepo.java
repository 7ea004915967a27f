/*
 * Keeps one parameter object per animator effect: a light and a dark glow set, plus scaling,
 * deformation, micro-movement and noise-light, each created by its field initializer. The
 * constructor records the scene type and then hands each object to an empty protected init hook,
 * so a subclass fills in values by overriding the hooks. Because those hooks run from this
 * constructor, an override runs before the subclass's own field initializers and constructor body,
 * and should rely only on the object passed in. getParams returns the stored object for an effect
 * type, and setSceneType later changes only which glow set it returns.
 */
package com.hihonor.uikit.transparency.data.repo.highgrade.animator;

import com.hihonor.uikit.transparency.data.animator.HnScalingParams;
import com.hihonor.uikit.transparency.effect.SceneType;
import com.hihonor.uikit.transparency.effect.ViewEffectType;

import unnamed.AnimatorParams;
import unnamed.IndexedValue;
import unnamed.MicroMovementParams;
import unnamed.DeformationParams;
import unnamed.NoiseLightParams;
import unnamed.SceneIds;
import unnamed.GlowParams;

/**
 * 创建bean的基类
 * <p>HighGrade animator params bean base class</p>
 */
public class BaseAnimatorParamsRepo implements IndexedValue {
    /**
     * 高光参数 特化参数
     */
    protected GlowParams lightGlowParams = new GlowParams();

    /**
     * 暗场高光参数 特化参数
     */
    protected GlowParams darkGlowParams = new GlowParams();

    /**
     * 缩放参数 特化参数
     */
    protected HnScalingParams scalingParams = new HnScalingParams();

    /**
     * 形变参数 特化参数
     */
    protected DeformationParams deformationParams = new DeformationParams();

    /**
     * 微动参数
     */
    protected MicroMovementParams microMovementParams = new MicroMovementParams();

     /**
     * 噪点高光
     */
    protected NoiseLightParams noiseLightParams = new NoiseLightParams();

    /**
     * 视图缩放比例
     */
    protected float scale = 1.0f;

    /**
     * 场景类型
     */
    protected int sceneType;

    /**
     * 构造函数
     * @param sceneType int
     */
    public BaseAnimatorParamsRepo(int sceneType) {
        // Stored before the hooks run, so an override that reads sceneType sees the constructor
        // argument rather than 0.
        this.sceneType = sceneType;
        initLightGlowParams(lightGlowParams);
        initDarkGlowParams(darkGlowParams);
        initScalingParams(scalingParams);
        initDeformationParams(deformationParams);
        initMicroMovementParams(microMovementParams);
        initNoiseLightParams(noiseLightParams);
    }

    @Override
    public int getIndex() {
        // Every instance reports the same SceneIds.animatorParamsIndex, whatever its sceneType,
        // unless a subclass overrides this.
        return SceneIds.animatorParamsIndex;
    }

    /**
     * 获取视图缩放比例
     *
     * @return scale
     */
    public float getScale() {
        return scale;
    }

    /**
     * 根据特效类型获取对应参数实例
     *
     * @param type 特效类型
     * @return 参数实例
     */
    @SuppressWarnings("unchecked")
    public <T extends AnimatorParams> T getParams(ViewEffectType type) {
        AnimatorParams animationBean = null;

        // Switching on a null type throws NullPointerException before any case is reached.
        switch (type) {
            case GLOW:
                // Checked on every call, so after setSceneType switches to a dark scene the same
                // instance starts returning darkGlowParams.
                if (SceneType.isDark(sceneType)) {
                    animationBean = darkGlowParams;
                } else {
                    animationBean = lightGlowParams;
                }
                break;
            case SCALING:
                animationBean = scalingParams;
                break;
            case DEFORMATION:
                animationBean = deformationParams;
                break;
            case MICRO_MOVEMENT:
                animationBean = microMovementParams;
                break;
            case NOISE_LIGHT:
                animationBean = noiseLightParams;
                break;
            // Any effect type not listed leaves animationBean null, and the method returns null.
            default:
                break;
        }

        // T is unchecked: asking for SCALING into a GlowParams variable compiles, but throws
        // ClassCastException at the caller's assignment.
        if (animationBean != null) {
            return (T) animationBean;
        } else {
            return null;
        }
    }


    /**
     * <p>初始化微动参数</p >
     */
    protected void initMicroMovementParams(MicroMovementParams params) {}

    /**
     * <p>初始化彩色噪声高光参数</p >
     */
    protected void initNoiseLightParams(NoiseLightParams params) {}


    /**
     * <p>初始化缩放参数</p >
     *
     * @param params <p>Scaling parameters</p >
     */
    protected void initScalingParams(HnScalingParams params) {

    }

    /**
     * <p>初始化形变参数</p >
     */
    protected void initDeformationParams(DeformationParams params) {}

    /**
     * <p>初始化亮色主题高光参数</p >
     *
     * @param params <p>Highlighting parameters</p >
     */
    protected void initLightGlowParams(GlowParams params) {}

    /**
     * <p>初始化暗色主题高光参数</p >
     *
     * @param params <p>Highlighting parameters</p >
     */
    protected void initDarkGlowParams(GlowParams params) {}

    public void setSceneType(int sceneType) {
        this.sceneType = sceneType;
    }
}
