/*
 * Compact gradient repo whose gradients are never fully opaque, replacing the base stops with a
 * lighter fade.
 */
package com.hihonor.uikit.transparency.data.repo.compat.gradientwidget;

import com.hihonor.uikit.transparency.data.repo.compat.BaseCompatGradientMaterialRepo;
import com.hihonor.uikit.transparency.effect.SceneType;

public class GradientCompatImmersive extends BaseCompatGradientMaterialRepo {

    public GradientCompatImmersive(int scene) {
        super(scene);
    }

    @Override
    protected void initMaterials() {
        // The blur flag is still read from the construction-time scene, as in the base class.
        final boolean isGradientBlur = SceneType.isGradientBlur(scene);
        lightGradientMaterial.setGradientBlur(isGradientBlur);
        lightGradientMaterial.setMaskColor(0x4DFFFFFF);
        // Alpha steps from 0xCC at 0.0 to 0x99 at the 0.5 midpoint and reaches 0 at 1.0, so it
        // fades across the whole span.
        lightGradientMaterial.setColors(new int[]{0xCCF2F3F6, 0x99F2F3F6, 0x00F2F3F6});
        lightGradientMaterial.setPositions(new float[]{0.0f, 0.5f, 1.0f});
        darkGradientMaterial.setGradientBlur(isGradientBlur);
        darkGradientMaterial.setMaskColor(0x4DFFFFFF);
        darkGradientMaterial.setColors(new int[]{0xCC000000, 0x99000000, 0x00000000});
        darkGradientMaterial.setPositions(new float[]{0.0f, 0.5f, 1.0f});
    }

}
