/*
 * Provides light and dark alpha-gradient materials for compact widgets, with no solid-fill or
 * border material. The constructor stores the scene and then calls initMaterials, which subclasses
 * may override with their own colour stops. getGradientMaterial chooses the dark or light copy
 * from the current scene on every call. setScene changes only that choice.
 */
package com.hihonor.uikit.transparency.data.repo.compat;

import com.hihonor.uikit.transparency.effect.SceneType;

import unnamed.AlphaArrayTarget;
import unnamed.ColorParam;
import unnamed.FloatingParam;
import unnamed.SceneIds;

public class BaseCompatGradientMaterialRepo implements ICompatMaterialRepo {
    /**
     * The Scene.
     */
    protected int scene;

    /**
     * The Light gradient.
     */
    protected AlphaArrayTarget lightGradientMaterial = new AlphaArrayTarget();

    /**
     * The Dark gradient.
     */
    protected AlphaArrayTarget darkGradientMaterial = new AlphaArrayTarget();


    public BaseCompatGradientMaterialRepo(int scene) {
        this.scene = scene;
        initMaterials();
    }

    @Override
    public int getIndex() {
        // Shares its index with BaseCompatGradeMaterialRepo, so the two kinds of repo are
        // interchangeable in that slot.
        return SceneIds.compatGradeIndex;
    }

    @Override
    public AlphaArrayTarget getGradientMaterial() {
        if (SceneType.isDark(scene)) {
            return darkGradientMaterial;
        }
        return lightGradientMaterial;
    }

    @Override
    public FloatingParam getColorMaterial() {
        // Gradient-only repo: the colour and border getters return null.
        return null;
    }

    @Override
    public ColorParam getBorderMaterial() {
        return null;
    }


    public AlphaArrayTarget getDarkGradientMaterial() {
        return darkGradientMaterial;
    }

    public AlphaArrayTarget getLightGradientMaterial() {
        return lightGradientMaterial;
    }

    protected void initMaterials() {
        // The blur flag is taken once, from the scene given at construction. A later setScene does
        // not update it.
        final boolean isGradientBlur = SceneType.isGradientBlur(scene);
        lightGradientMaterial.setGradientBlur(isGradientBlur);
        lightGradientMaterial.setMaskColor(0x4DFFFFFF);
        // There are three stops that pair one-to-one with the positions below. The first two are
        // fully opaque (alpha 0xFF) and the last has zero alpha. The colour therefore holds solid
        // up to 0.68 and fades out over the last 32% of the span.
        lightGradientMaterial.setColors(new int[]{0xFFF2F3F6, 0xFFF2F3F6, 0x00F2F3F6});
        lightGradientMaterial.setPositions(new float[]{0.0f, 0.68f, 1.0f});
        darkGradientMaterial.setGradientBlur(isGradientBlur);
        darkGradientMaterial.setMaskColor(0x4DFFFFFF);
        darkGradientMaterial.setColors(new int[]{0xFF000000, 0xFF000000, 0x00000000});
        darkGradientMaterial.setPositions(new float[]{0.0f, 0.68f, 1.0f});
    }

    /**
     * Changes only which copy the getters return. The gradient contents and blur flag are kept.
     */
    public void setScene(int scene) {
        this.scene = scene;
    }
}
