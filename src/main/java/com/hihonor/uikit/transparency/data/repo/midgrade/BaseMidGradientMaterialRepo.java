/*
 * Holds light and dark three-stop gradient materials plus a color-pick parameter object for one
 * scene bitmask, and hands out the matching one by effect type. The constructor stores the scenes
 * and then calls the overridable configureMaterials, which subclasses replace to change colors or
 * positions. getMaterialFor sends GRADIENT_BLUR to getAnimatorParams. That method returns the
 * static material picked by the dark flag, or, while the animator is enabled, a cached snapshot
 * built by resetAnimatorParams.
 */
package com.hihonor.uikit.transparency.data.repo.midgrade;

import com.hihonor.uikit.transparency.data.repo.highgrade.IHighGradeMaterialRepo;
import com.hihonor.uikit.transparency.effect.SceneType;
import com.hihonor.uikit.transparency.effect.ViewEffectType;

import unnamed.AlphaArrayTarget;
import unnamed.CachedAlphaArrayTarget;
import unnamed.DebugLog;
import unnamed.EffectInfo;
import unnamed.GradientColors;
import unnamed.GradientParams;
import unnamed.SceneIds;

/**
 * Base BaseMidGradientMaterialRepo
 */
public class BaseMidGradientMaterialRepo implements IHighGradeMaterialRepo {
    private final String logTag = "Trans_Repo";

    /**
     * Starts false, so getAnimatorParams returns the static material until
     * setAnimatorEnabled(true) is called.
     */
    protected boolean animatorEnabled = false;

    /**
     * Bitmask of SceneType modes; only its dark and gradient-blur bits are read in this class.
     */
    protected int scenes;

    protected GradientParams colorPickMaterial = new GradientParams();

    protected AlphaArrayTarget lightMaterial = new AlphaArrayTarget();

    protected AlphaArrayTarget darkMaterial = new AlphaArrayTarget();

    private CachedAlphaArrayTarget animator;

    /**
     * constructor
     *
     * @param scenes scenes
     */
    public BaseMidGradientMaterialRepo(int scenes) {
        // Assigned before configureMaterials runs so that overrides reading scenes see the
        // constructor value.
        this.scenes = scenes;
        configureMaterials(lightMaterial, darkMaterial);
    }

    @Override
    public GradientParams getColorPick() {
        return colorPickMaterial;
    }

    @Override
    public int getIndex() {
        return SceneIds.GRADIENT_ON_MID_GENERAL;
    }

    @Override
    public GradientColors getAnimatorParams() {
        // When the animator is enabled, the same snapshot is returned on each call until
        // reset; otherwise the static light or dark material is returned directly.
        if (animatorEnabled) {
            // Lazy creation covers the case where the animator is enabled without any earlier
            // reset.
            if (animator == null) {
                resetAnimatorParams();
            }
            return animator;
        }
        return SceneType.isDark(scenes) ? darkMaterial : lightMaterial;
    }

    @Override
    public EffectInfo getMaterialFor(ViewEffectType type) {
        // Only GRADIENT_BLUR and COLOR_PICK have materials here; every other type yields null.
        switch (type) {
            case GRADIENT_BLUR:
                return getAnimatorParams();
            case COLOR_PICK:
                return getColorPick();
            default:
                break;
        }
        return null;
    }

    public AlphaArrayTarget getDarkMaterial() {
        return darkMaterial;
    }

    public AlphaArrayTarget getLightMaterial() {
        return lightMaterial;
    }

    protected void configureMaterials(AlphaArrayTarget lightMaterial, AlphaArrayTarget darkMaterial) {
        // Read once, during construction; setScenes does not rerun this, so a later change to the
        // gradient-blur bit leaves both materials as they were.
        boolean isGradientBlur = SceneType.isGradientBlur(scenes);
        lightMaterial.setGradientBlur(isGradientBlur);
        lightMaterial.setMaskColor(0x4DFFFFFF);
        lightMaterial.setColors(new int[]{0xFFF2F3F6, 0xFFF2F3F6, 0x00F2F3F6});
        lightMaterial.setPositions(new float[]{0.0f, 0.68f, 1.0f});

        darkMaterial.setGradientBlur(isGradientBlur);
        darkMaterial.setMaskColor(0x4DFFFFFF);
        darkMaterial.setColors(new int[]{0xFF000000, 0xFF000000, 0x00000000});
        darkMaterial.setPositions(new float[]{0.0f, 0.68f, 1.0f});
    }

    /**
     * Reset animator params
     */
    public void resetAnimatorParams() {
        boolean isDark = SceneType.isDark(scenes);
        DebugLog.debug(logTag, "resetAnimatorParams isDark=" + isDark);
        // Chooses by the current scenes, so calling this after setScenes switches the snapshot
        // between dark and light.
        animator = new CachedAlphaArrayTarget(isDark ? darkMaterial : lightMaterial);
    }

    /**
     * Set scenes
     *
     * @param scenes scenes
     */
    public void setScenes(int scenes) {
        this.scenes = scenes;
    }

    /**
     * Set animator enabled
     *
     * @param enabled enabled
     */
    public void setAnimatorEnabled(boolean enabled) {
        this.animatorEnabled = enabled;
        // Only disabling rebuilds the snapshot; enabling keeps the existing one. For example,
        // disable while dark, setScenes to light, then enable: the dark-based snapshot is returned
        // until resetAnimatorParams runs.
        if (!enabled) {
            resetAnimatorParams();
        }
    }
}
