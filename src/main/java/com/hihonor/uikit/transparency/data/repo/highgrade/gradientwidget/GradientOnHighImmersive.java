/*
 * Gradient preset for its own SceneIds entry: the scene passes to the base class, and
 * initGradients sets spread, stop values and positions on the dark and light gradients.
 */
package com.hihonor.uikit.transparency.data.repo.highgrade.gradientwidget;

import com.hihonor.uikit.transparency.data.repo.highgrade.BaseHighGradientMaterialRepo;

import unnamed.SceneIds;

/**
 * 渐变材质 HDR，沉浸
 */
public class GradientOnHighImmersive extends BaseHighGradientMaterialRepo {

    public GradientOnHighImmersive(int scene) {
        super(scene);
    }

    @Override
    public int getIndex() {
        return SceneIds.GRADIENT_ON_HIGH_IMMERSIVE;
    }

    @Override
    protected void initGradients() {
        // Runs first, so the setters below overwrite anything the base put into the same
        // gradients.
        super.initGradients();

        darkGradient.setSpread(2.0f);
        // 0x80 is 128 and 0x33 is 51; the light gradient below uses the same values and positions
        // and differs only in base color.
        darkGradient.setLightDarkColors(new int[]{0x000000, 0x000000, 0x000000},
                new int[]{0x80, 0x33, 0});
        // The middle stop sits at 0.4.
        darkGradient.setGradientPositions(new float[]{0f, 0.4f, 1f});

        lightGradient.setSpread(2.0f);
        lightGradient.setLightDarkColors(new int[]{0XF2F3F6, 0XF2F3F6, 0XF2F3F6},
                new int[]{0x80, 0x33, 0});
        lightGradient.setGradientPositions(new float[]{0f, 0.4f, 1f});
    }
}
