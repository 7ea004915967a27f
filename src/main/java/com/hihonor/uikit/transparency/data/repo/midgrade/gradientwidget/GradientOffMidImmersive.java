/*
 * Configures its own light and dark materials under the GRADIENT_OFF_MID_IMMERSIVE index, fully
 * replacing the base setup instead of layering on it.
 */
package com.hihonor.uikit.transparency.data.repo.midgrade.gradientwidget;

import com.hihonor.uikit.transparency.data.repo.midgrade.BaseMidGradientMaterialRepo;
import com.hihonor.uikit.transparency.effect.SceneType;

import unnamed.AlphaArrayTarget;
import unnamed.SceneIds;

/**
 * MidGrade Immersive
 */
public class GradientOffMidImmersive extends BaseMidGradientMaterialRepo {
    public GradientOffMidImmersive(int scenes) {
        super(scenes);
    }

    @Override
    public int getIndex() {
        return SceneIds.GRADIENT_OFF_MID_IMMERSIVE;
    }

    @Override
    protected void configureMaterials(AlphaArrayTarget lightMaterial, AlphaArrayTarget darkMaterial) {
        // No super call, so every property the base would set is set here; scenes is already
        // assigned by the base constructor. The middle stop moves to 0.5, and the first two colors
        // differ from the base while the last is kept.
        boolean isGradientBlur = SceneType.isGradientBlur(scenes);
        lightMaterial.setGradientBlur(isGradientBlur);
        lightMaterial.setMaskColor(0x4DFFFFFF);
        lightMaterial.setColors(new int[] {0xCCF2F3F6, 0x99F2F3F6, 0x00F2F3F6});
        lightMaterial.setPositions(new float[] {0.0f, 0.5f, 1.0f});

        darkMaterial.setGradientBlur(isGradientBlur);
        darkMaterial.setMaskColor(0x4DFFFFFF);
        darkMaterial.setColors(new int[] {0xCC000000, 0x99000000, 0x00000000});
        darkMaterial.setPositions(new float[] {0.0f, 0.5f, 1.0f});
    }
}
