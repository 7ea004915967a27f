/*
 * Gradient preset for its own SceneIds entry: the scene passes to the base class, and
 * initGradients sets spread, stop values and positions on the dark and light gradients.
 */
package com.hihonor.uikit.transparency.data.repo.highgrade.gradientwidget;

import com.hihonor.uikit.transparency.data.repo.highgrade.BaseHighGradientMaterialRepo;

import unnamed.SceneIds;

/**
 * 渐变材质 HDR，满格
 */
public class GradientOnHighGeneral extends BaseHighGradientMaterialRepo {

    public GradientOnHighGeneral(int scene) {
        super(scene);
    }

    @Override
    public int getIndex() {
        return SceneIds.GRADIENT_ON_HIGH_GENERAL;
    }

    @Override
    protected void initGradients() {
        // Runs first, so the setters below overwrite anything the base put into the same
        // gradients.
        super.initGradients();

        darkGradient.setSpread(2.0f);
        // 0xCC is 204, so the dark values run 204, 153, 0 across stops at 0, 0.68 and 1.
        darkGradient.setLightDarkColors(new int[]{0x000000, 0x000000, 0x000000},
                new int[]{0xCC, 153, 0});
        darkGradient.setGradientPositions(new float[]{0f, 0.68f, 1f});

        lightGradient.setSpread(2.0f);
        // 0xE6 is 230, giving 230, 179, 0 for the light stops.
        lightGradient.setLightDarkColors(new int[]{0XF2F3F6, 0XF2F3F6, 0XF2F3F6},
                new int[]{0xE6, 179, 0});
        lightGradient.setGradientPositions(new float[]{0f, 0.68f, 1f});

    }
}
