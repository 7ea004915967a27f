/*
 * Compact fill-and-border materials for small widgets. Unlike the large variants, both fills have
 * alpha 0xF2, so they are slightly translucent. Borders use the same 1.5 width, colours and
 * disabled six-stop gradient as the large repos.
 */
package com.hihonor.uikit.transparency.data.repo.compat.smallwidget;

import com.hihonor.uikit.transparency.data.repo.compat.BaseCompatGradeMaterialRepo;

import unnamed.ColorParam;
import unnamed.FloatingParam;

public class SmallCompatGeneral extends BaseCompatGradeMaterialRepo {

    public SmallCompatGeneral(int scene) {
        super(scene);
    }

    @Override
    protected void initColorMaterials(FloatingParam lightMaterial, FloatingParam darkMaterial) {
        // Alpha 0xF2 is 242 out of 255, roughly 95% opacity, over near-white and dark-grey fills.
        lightMaterial.setColor(0xF2FFFFFF);
        darkMaterial.setColor(0xF2262626);
    }

    @Override
    protected void initBorderMaterials(ColorParam lightMaterial, ColorParam darkMaterial) {

        lightMaterial.setBorderWidth(1.5f);
        lightMaterial.setBorderColor(0x4DC1C1CC);
        lightMaterial.setGradientEnabled(false);
        // The six gradient colours pair with the six positions on the next line. They take effect
        // only if the gradient flag is later set true.
        lightMaterial.setGradientColors(new int[]{0x33C1C1CC, 0xCCC1C1CC,
                0xFFFFFFFF, 0x99FFFFFF, 0xCCC1C1CC, 0x33C1C1CC});
        lightMaterial.setGradientPositions(new float[]{0.0f, 0.12f, 0.34f, 0.5f, 0.64f, 0.84f});
        lightMaterial.setGradientAngle(90.0f);
        darkMaterial.setBorderWidth(1.5f);
        darkMaterial.setBorderColor(0x33FFFFFF);
        darkMaterial.setGradientEnabled(false);
        darkMaterial.setGradientColors(new int[]{0x4DFFFFFF, 0xFFFFFF, 0x80FFFFFF,
                0x4DFFFFFF, 0xFFFFFF, 0x80FFFFFF});
        darkMaterial.setGradientPositions(new float[]{0.0f, 0.12f, 0.34f, 0.5f, 0.64f, 0.84f});
        darkMaterial.setGradientAngle(90.0f);
    }
}
