/*
 * Gradient preset for its own SceneIds entry: the scene passes to the base class, and
 * initGradients sets spread, stop values and positions on the dark and light gradients.
 */
package com.hihonor.uikit.transparency.data.repo.highgrade.gradientwidget;

import com.hihonor.uikit.transparency.data.repo.highgrade.BaseHighGradientMaterialRepo;

import unnamed.SceneIds;

/**
 * 渐变材质 无HDR,沉浸
 */
public class GradientOffHighImmersive extends BaseHighGradientMaterialRepo {
    public GradientOffHighImmersive(int scene) {
        super(scene);
    }

    @Override
    public int getIndex() {
        return SceneIds.GRADIENT_OFF_HIGH_IMMERSIVE;
    }

    @Override
    protected void initGradients() {
        // Runs first, so the setters below overwrite anything the base put into the same
        // gradients.
        super.initGradients();

        darkGradient.setSpread(2.0f);
        darkGradient.setLightDarkColors(new int[]{0x000000, 0x000000, 0x000000},
                new int[]{153, 77, 0});
        darkGradient.setGradientPositions(new float[]{0f, 0.6f, 1f});

        lightGradient.setSpread(2.0f);
        // One base color fills all three entries, so only the second array (230, 102, 0) varies
        // across the stops at 0, 0.6 and 1.
        lightGradient.setLightDarkColors(new int[]{0XF2F3F6, 0XF2F3F6, 0XF2F3F6},
                new int[]{230, 102, 0});
        lightGradient.setGradientPositions(new float[]{0f, 0.6f, 1f});

    }
}
