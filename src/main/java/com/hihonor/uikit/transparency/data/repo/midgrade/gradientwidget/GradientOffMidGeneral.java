/*
 * Keeps the base gradient-blur flag and mask color, replaces the color stops of both materials,
 * and reports the GRADIENT_OFF_MID_GENERAL index.
 */
package com.hihonor.uikit.transparency.data.repo.midgrade.gradientwidget;

import com.hihonor.uikit.transparency.data.repo.midgrade.BaseMidGradientMaterialRepo;

import unnamed.AlphaArrayTarget;
import unnamed.SceneIds;

/**
 * MidGrade General
 */
public class GradientOffMidGeneral extends BaseMidGradientMaterialRepo {
    public GradientOffMidGeneral(int scenes) {
        super(scenes);
    }

    @Override
    public int getIndex() {
        return SceneIds.GRADIENT_OFF_MID_GENERAL;
    }

    @Override
    protected void configureMaterials(AlphaArrayTarget lightMaterial, AlphaArrayTarget darkMaterial) {
        // The super call comes first so its gradient-blur flag and mask survive, while the colors
        // set afterwards overwrite the base ones; only the middle stop differs from the base, and
        // positions stay 0, 0.68, 1.
        super.configureMaterials(lightMaterial, darkMaterial);
        lightMaterial.setColors(new int[] {0xFFF2F3F6, 0xF2F2F3F6, 0x00F2F3F6});
        lightMaterial.setPositions(new float[] {0.0f, 0.68f, 1.0f});

        darkMaterial.setColors(new int[] {0xFF000000, 0xF2000000, 0x00000000});
        darkMaterial.setPositions(new float[] {0.0f, 0.68f, 1.0f});
    }
}
