/*
 * Supplies gradient-blur and colour-pick params for one scene, holding a light and a dark
 * GradientBlurParam. The constructor builds both from the scene, sets their uniform colours, and
 * then calls the overridable initGradients hook. getAnimatorParams returns the light or dark copy,
 * or a cached AnimatedGradientBlurParam snapshot when useCachedParams is on. Only
 * resetAnimatorParams builds that snapshot.
 */
package com.hihonor.uikit.transparency.data.repo.highgrade;

import android.graphics.Color;

import com.hihonor.uikit.transparency.effect.SceneType;
import com.hihonor.uikit.transparency.effect.ViewEffectType;

import unnamed.AnimatedGradientBlurParam;
import unnamed.DebugLog;
import unnamed.EffectInfo;
import unnamed.GradientBlurParam;
import unnamed.GradientColors;
import unnamed.GradientParams;
import unnamed.SceneIds;

public class BaseHighGradientMaterialRepo implements IHighGradeMaterialRepo {
    private final String logTag = "Trans_Repo";

    /**
     * The Light gradient.
     */
    protected GradientBlurParam lightGradient;

    /**
     * The Dark gradient.
     */
    protected GradientBlurParam darkGradient;

    protected GradientParams colorPick = new GradientParams();

    protected int scene;

    protected boolean useCachedParams = false;

    public AnimatedGradientBlurParam cachedAnimatorParams;

    public BaseHighGradientMaterialRepo(int scene) {
        this.scene = scene;
        // Both copies are built with the same construction-time scene. The light and dark
        // difference comes only from the colours set below.
        lightGradient = new GradientBlurParam(scene);
        darkGradient = new GradientBlurParam(this.scene);
        darkGradient.setUniformColors(new int[]{Color.parseColor("#4d000000"), Color.parseColor("#4d000000")});
        lightGradient.setUniformColors(new int[]{Color.parseColor("#4dFFFFFF"), Color.parseColor("#4dFFFFFF")});
        // Runs after the uniform colours are set, so an override can still replace them.
        initGradients();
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
    public GradientColors getAnimatorParams() {
        // A cached snapshot keeps the scene it was built under until resetAnimatorParams runs
        // again.
        if (useCachedParams) {
            if (cachedAnimatorParams == null) {
                resetAnimatorParams();
            }
            return cachedAnimatorParams;
        }
        if (SceneType.isDark(scene)) {
            return darkGradient;
        }
        return lightGradient;
    }

    @Override
    public EffectInfo getMaterialFor(ViewEffectType type) {
        // Only GRADIENT_BLUR and COLOR_PICK are served; every other effect type yields null.
        switch (type) {
            case GRADIENT_BLUR:
                return getAnimatorParams();
            case COLOR_PICK:
                return getColorPick();
            default:
                return null;
        }
    }


    public GradientBlurParam getDarkGradient() {
        return darkGradient;
    }

    public GradientBlurParam getLightGradient() {
        return lightGradient;

    }

    protected void initGradients() {
        // Three stops with alphas 0x66, 0x33 and 0 pair by index with the colours, giving a fade
        // down to fully transparent.
        darkGradient.setLightDarkColors(new int[]{0, 0, 0}, new int[]{0x66, 0x33, 0});
        lightGradient.setLightDarkColors(new int[]{0xF2F3F6, 0xF2F3F6, 0xF2F3F6}, new int[]{0x66, 0x33, 0});
    }

    /**
     * Logs at error level on every call, including each time caching is switched off.
     */
    public void resetAnimatorParams() {
        DebugLog.error(logTag, "resetAnimatorParams isDark=" + SceneType.isDark(scene));
        cachedAnimatorParams = new AnimatedGradientBlurParam(
                SceneType.isDark(scene) ? darkGradient : lightGradient);
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    /**
     * Disabling rebuilds the snapshot. Enabling keeps the existing one, or it is built lazily on
     * first use.
     */
    public void setUseCachedParams(boolean useCachedParams) {
        this.useCachedParams = useCachedParams;
        if (!useCachedParams) {
            resetAnimatorParams();
        }
    }
}
