/*
 * Holds light and dark gradient targets for low-grade materials. It returns the one the scene type
 * selects, or a cached snapshot of it when custom mode is on. The gradients are set up in the
 * constructor through initGradients, which subclasses can override. The colour, border and shadow
 * getters return null, so this repo supplies gradients only.
 */
package com.hihonor.uikit.transparency.data.repo.lowgrade;

import com.hihonor.uikit.transparency.effect.SceneType;

import unnamed.AlphaArrayTarget;
import unnamed.CachedAlphaArrayTarget;
import unnamed.ColorParam;
import unnamed.GradientParams;
import unnamed.FloatingParam;
import unnamed.SceneIds;
import unnamed.ShadowParam;

public class BaseLowGradientMaterialRepo implements ILowGradeMaterialRepo {
    private CachedAlphaArrayTarget cachedGradient;
    protected GradientParams params = new GradientParams();
    protected boolean customEnabled = false;
    protected int sceneType;
    protected AlphaArrayTarget lightGradient = new AlphaArrayTarget();
    protected AlphaArrayTarget darkGradient = new AlphaArrayTarget();

    /**
     * sceneType is assigned before initGradients because that hook reads it to pick the blur flag.
     * The flag is fixed at construction, and setSceneType does not recompute it.
     */
    public BaseLowGradientMaterialRepo(int type) {
        this.sceneType = type;
        this.initGradients(this.lightGradient, this.darkGradient);
    }

    @Override
    public int getIndex() {
        return SceneIds.lowGradeIndex;
    }

    @Override
    public GradientParams getParams() {
        return this.params;
    }

    @Override
    public AlphaArrayTarget getGradient() {
        // Builds the snapshot if custom mode is on but none exists yet. A later setSceneType
        // leaves the snapshot on the old variant until updateCachedGradient or
        // setCustomEnabled(true) is called.
        if (this.customEnabled) {
            if (this.cachedGradient == null) {
                this.updateCachedGradient();
            }
            return this.cachedGradient;
        }
        return SceneType.isDark(this.sceneType) ? this.darkGradient : this.lightGradient;
    }

    @Override
    public FloatingParam getColor() {
        return null;
    }

    @Override
    public ColorParam getBorder() {
        return null;
    }

    @Override
    public ShadowParam getShadow() {
        return null;
    }

    public AlphaArrayTarget getDarkGradient() {
        return this.darkGradient;
    }

    public AlphaArrayTarget getLightGradient() {
        return this.lightGradient;
    }

    protected void initGradients(
            AlphaArrayTarget lightGradient, AlphaArrayTarget darkGradient) {
        boolean isBlur = SceneType.isGradientBlur(this.sceneType);
        lightGradient.setGradientBlur(isBlur);
        lightGradient.setMaskColor(0x4DFFFFFF);
        // Each variant keeps one colour opaque at positions 0 and 0.68, then the same colour with
        // alpha 00 at position 1. It is solid over the first 68% and reaches full transparency at
        // the end. The mask is white with alpha 0x4D (77).
        lightGradient.setColors(new int[] { 0xFFF2F3F6, 0xFFF2F3F6, 0x00F2F3F6 });
        lightGradient.setPositions(new float[] { 0.0f, 0.68f, 1f });

        darkGradient.setGradientBlur(isBlur);
        darkGradient.setMaskColor(0x4DFFFFFF);
        darkGradient.setColors(new int[] { 0xFF000000, 0xFF000000, 0x00000000 });
        darkGradient.setPositions(new float[] { 0.0f, 0.68f, 1f });
    }

    public boolean isCustomEnabled() {
        return this.customEnabled;
    }

    public void updateCachedGradient() {
        this.cachedGradient =
                new CachedAlphaArrayTarget(
                        SceneType.isDark(this.sceneType) ? this.darkGradient : this.lightGradient);
    }

    public void setSceneType(int sceneType) {
        this.sceneType = sceneType;
    }

    public void setCustomEnabled(boolean customEnabled) {
        this.customEnabled = customEnabled;
        // Entering custom mode refreshes the snapshot from the variant the current scene type
        // selects.
        if (customEnabled) {
            this.updateCachedGradient();
        }
    }
}
