/*
 * Gradient preset for its own SceneIds entry: the scene passes to the base class, and
 * initGradients sets spread, stop values and positions on the dark and light gradients.
 */
package com.hihonor.uikit.transparency.data.repo.highgrade.gradientwidget;

import com.hihonor.uikit.transparency.data.repo.highgrade.BaseHighGradientMaterialRepo;

import unnamed.SceneIds;

/**
 * 渐变材质 无HDR,满格
 */
public class GradientOffHighGeneral extends BaseHighGradientMaterialRepo {
    public GradientOffHighGeneral(int scene) {
        super(scene);
    }

    @Override
    public int getIndex() {
        return SceneIds.GRADIENT_OFF_HIGH_GENERAL;
    }

    @Override
    protected void initGradients() {
        // Runs first, so the setters below overwrite anything the base put into the same
        // gradients.
        super.initGradients();


        darkGradient.setSpread(2.0f);
        darkGradient.setLightDarkColors(new int[]{0x000000, 0x000000, 0x000000},
                new int[]{0xFF, 242, 0});
        // Three positions to match the three entries above; the 242 value lands at 0.68 and the
        // last entry, 0, at 1.
        darkGradient.setGradientPositions(new float[]{0f, 0.68f, 1f});

        lightGradient.setSpread(2.0f);
        lightGradient.setLightDarkColors(new int[]{0XF2F3F6, 0XF2F3F6, 0XF2F3F6},
                new int[]{255, 242, 0});
        lightGradient.setGradientPositions(new float[]{0f, 0.68f, 1f});
    }
}
