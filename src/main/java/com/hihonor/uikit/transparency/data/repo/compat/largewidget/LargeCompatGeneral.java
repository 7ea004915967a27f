/*
 * Compact fill-and-border materials for large widgets, with slightly off-white and off-black
 * opaque fills and 1.5-wide borders. Both borders carry a six-stop gradient at 90 degrees, but the
 * gradient flag is left false.
 */
package com.hihonor.uikit.transparency.data.repo.compat.largewidget;

import com.hihonor.uikit.transparency.data.repo.compat.BaseCompatGradeMaterialRepo;

import unnamed.ColorParam;
import unnamed.FloatingParam;

public class LargeCompatGeneral extends BaseCompatGradeMaterialRepo {

    public LargeCompatGeneral(int scene) {
        super(scene);
    }

    @Override
    protected void initColorMaterials(FloatingParam lightMaterial, FloatingParam darkMaterial) {
        lightMaterial.setColor(0xFFF7F7F7);
        darkMaterial.setColor(0xFF262626);
    }

    @Override
    protected void initBorderMaterials(ColorParam lightMaterial, ColorParam darkMaterial) {

        // The six colours pair one-to-one with the six positions. The arrays are set even though
        // the gradient is disabled, ready to be switched on.
        lightMaterial.setBorderWidth(1.5f);
        lightMaterial.setBorderColor(0x4DC1C1CC);
        lightMaterial.setGradientEnabled(false);
        lightMaterial.setGradientColors(new int[]{0x33C1C1CC, 0xCCC1C1CC,
                0xFFFFFFFF, 0x99FFFFFF, 0xCCC1C1CC, 0x33C1C1CC});
        lightMaterial.setGradientPositions(new float[]{0.0f, 0.12f, 0.34f, 0.5f, 0.64f, 0.84f});
        lightMaterial.setGradientAngle(90.0f);
        darkMaterial.setBorderWidth(1.5f);
        darkMaterial.setBorderColor(0x33FFFFFF);
        darkMaterial.setGradientEnabled(false);
        // The stops written as 0xFFFFFF have zero alpha, so the dark gradient would step between
        // translucent and invisible white.
        darkMaterial.setGradientColors(new int[]{0x4DFFFFFF, 0xFFFFFF, 0x80FFFFFF,
                0x4DFFFFFF, 0xFFFFFF, 0x80FFFFFF});
        darkMaterial.setGradientPositions(new float[]{0.0f, 0.12f, 0.34f, 0.5f, 0.64f, 0.84f});
        darkMaterial.setGradientAngle(90.0f);
    }
}
