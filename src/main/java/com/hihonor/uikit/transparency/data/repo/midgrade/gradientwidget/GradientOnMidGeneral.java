/*
 * Keeps the base materials unchanged and reports GRADIENT_ON_MID_GENERAL, the same index the base
 * class itself returns.
 */
package com.hihonor.uikit.transparency.data.repo.midgrade.gradientwidget;

import com.hihonor.uikit.transparency.data.repo.midgrade.BaseMidGradientMaterialRepo;

import unnamed.SceneIds;

/**
 * MidGrade General
 */
public class GradientOnMidGeneral extends BaseMidGradientMaterialRepo {
    public GradientOnMidGeneral(int scenes) {
        super(scenes);
    }

    @Override
    public int getIndex() {
        return SceneIds.GRADIENT_ON_MID_GENERAL;
    }
}
