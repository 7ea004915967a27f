/*
 * Supplies the high-grade blur, highlight, outer-shadow, liquid, colour-pick and floating effect
 * params for one scene, holding light and dark copies of most of them. The constructor runs a set
 * of overridable init hooks; only the blur hook does work in this base class. getMaterialFor sends
 * each ViewEffectType to the matching getter, and these pick the light or dark copy from the
 * current scene. Blur can instead come from a cached AnimatedStyleParams, built from whichever
 * copy matched the scene when refreshCachedBlur last ran.
 */
package com.hihonor.uikit.transparency.data.repo.highgrade;

import android.graphics.BlendMode;

import com.hihonor.uikit.transparency.effect.SceneType;
import com.hihonor.uikit.transparency.effect.ViewEffectType;

import unnamed.AnimatedStyleParams;
import unnamed.DebugLog;
import unnamed.EffectInfo;
import unnamed.FloatingEffect;
import unnamed.GlassParam;
import unnamed.GradientParams;
import unnamed.HighLightParam;
import unnamed.SceneIds;
import unnamed.ShadowParam;
import unnamed.StyleParams;

public class BaseHighGradeMaterialRepo implements IHighGradeMaterialRepo {
    protected StyleParams lightBlurParams = new StyleParams();
    protected StyleParams darkBlurParams = new StyleParams();

    protected HighLightParam lightHighLight = new HighLightParam();
    protected HighLightParam darkHighLight = new HighLightParam();

    protected ShadowParam lightOuterShadow = new ShadowParam();
    protected ShadowParam darkOuterShadow = new ShadowParam();

    protected GlassParam lightLiquid = new GlassParam();
    protected GlassParam darkLiquid = new GlassParam();

    protected GradientParams colorPick = new GradientParams();

    protected FloatingEffect floating = new FloatingEffect();

    protected int scene;

    /**
     * Built lazily or by refreshCachedBlur, and returned only while useCachedBlur is true.
     */
    protected AnimatedStyleParams cachedBlurMaterial;
    private boolean useCachedBlur = false;

    public BaseHighGradeMaterialRepo(int scene) {
        this.scene = scene;
        // Each hook receives the field instances directly. Overrides run during this constructor,
        // before any subclass constructor body.
        initBlurParams(lightBlurParams, darkBlurParams);
        initLiquid(lightLiquid, darkLiquid);
        initHighLight(lightHighLight, darkHighLight);
        initOuterShadow(lightOuterShadow, darkOuterShadow);
        initColorPick(colorPick);
        DebugLog.debug("Trans_Repo", this.getClass().getSimpleName() + ", initBlurParams: mScenes=" + this.scene);
    }

    @Override
    public GradientParams getColorPick() {
        return colorPick;
    }

    @Override
    public int getIndex() {
        return SceneIds.highGradeIndex;
    }

    @Override
    public StyleParams getBlurParams() {
        // In cached mode the result is frozen to the scene at refresh time. A setScene afterwards
        // is not seen until refreshCachedBlur runs again.
        if (useCachedBlur) {
            if (cachedBlurMaterial == null) {
                refreshCachedBlur();
            }
            return cachedBlurMaterial;
        }
        if (SceneType.isDark(scene)) {
            return darkBlurParams;
        }
        return lightBlurParams;
    }

    public ShadowParam getOuterShadow() {
        if (SceneType.isDark(scene)) {
            return darkOuterShadow;
        }
        return lightOuterShadow;
    }

    @Override
    public EffectInfo getMaterialFor(ViewEffectType type) {
        // For example, BLUR goes through getBlurParams, so it honours cached mode, while FLOATING
        // returns the single shared instance whatever the scene.
        switch (type) {
            case FLOATING:
                return floating;
            case BLUR:
                return getBlurParams();
            case HIGH_LIGHT:
                return getHighLight();
            case OUTER_SHADOW:
                return getOuterShadow();
            case LIQUID:
                return getLiquid();
            case COLOR_PICK:
                return getColorPick();
            default:
                // Any other type, GRADIENT_BLUR for example, yields null here, so callers must
                // check.
                return null;
        }
    }

    public StyleParams getDarkBlurParams() {
        return darkBlurParams;
    }

    public GlassParam getLiquid() {
        if (SceneType.isDark(scene)) {
            return darkLiquid;
        }
        return lightLiquid;
    }

    public HighLightParam getHighLight() {
        if (SceneType.isDark(scene)) {
            return darkHighLight;
        }
        return lightHighLight;
    }

    public StyleParams getLightBlurParams() {
        return lightBlurParams;
    }

    protected void initBlurParams(StyleParams light, StyleParams dark) {
        // Colours and alphas pair by index: white at alpha 0x30, then grey at 0x4d. The two blend
        // modes pair with these layers in the same order.
        dark.setColorLayers(new int[]{0xffffff, 0xc8c8c8}, new int[]{0x30, 0x4d});
        dark.setStrength(1.5f);
        dark.setBlendModes(new BlendMode[]{BlendMode.SRC_OVER, BlendMode.LUMINOSITY});

        // The light scene uses a much more opaque white layer (0xb3) over a faint dark layer
        // (0xd), and a strength of 2 against the dark scene's 1.5.
        light.setColorLayers(new int[]{0xffffff, 0x4C4C4C}, new int[]{0xb3, 0xd});
        light.setStrength(2f);
        light.setBlendModes(new BlendMode[]{BlendMode.SRC_OVER, BlendMode.LUMINOSITY});
    }

    protected void initColorPick(GradientParams cp) {
        // Do nothing.
    }

    protected void initLiquid(GlassParam light, GlassParam dark) {
        // Do nothing.
    }

    protected void initHighLight(HighLightParam light, HighLightParam dark) {
        // Do nothing.
    }

    protected void initOuterShadow(ShadowParam light, ShadowParam dark) {
        // Do nothing.
    }

    public boolean getUseCachedBlur() {
        return useCachedBlur;
    }

    /**
     * Each call replaces the cache with a new object built from the copy that matches the scene at
     * that moment.
     */
    public void refreshCachedBlur() {
        cachedBlurMaterial = new AnimatedStyleParams(SceneType.isDark(scene) ? darkBlurParams : lightBlurParams);
    }

    /**
     * Changes only the scene. Any cached blur is kept until refreshCachedBlur is called.
     */
    public void setScene(int scene) {
        this.scene = scene;
    }

    /**
     * Turning caching off rebuilds the cache even though getBlurParams then ignores it. Turning it
     * on keeps any existing cache, so call refreshCachedBlur if the scene has changed since.
     */
    public void setUseCachedBlur(boolean useCachedBlur) {
        this.useCachedBlur = useCachedBlur;
        if (!useCachedBlur) {
            refreshCachedBlur();
        }
    }
}
