/*
 * Compact fill-and-border materials for small widgets in the immersive variant. It is the most
 * translucent of the compact fill repos, with both fills at alpha 0xE6. Its border settings match
 * the other compact border repos, with the six-stop gradient stored but disabled.
 */
package com.hihonor.uikit.transparency.data.repo.compat.smallwidget;

import com.hihonor.uikit.transparency.data.repo.compat.BaseCompatGradeMaterialRepo;

import unnamed.ColorParam;
import unnamed.FloatingParam;

public class SmallCompatImmersive extends BaseCompatGradeMaterialRepo {

    public SmallCompatImmersive(int scene) {
        super(scene);
    }

    @Override
    protected void initColorMaterials(FloatingParam lightMaterial, FloatingParam darkMaterial) {
        // Alpha 0xE6 is 230 out of 255, roughly 90% opacity, which is below the 0xF2 used by
        // SmallCompatGeneral.
        lightMaterial.setColor(0xE6FFFFFF);
        darkMaterial.setColor(0xE6262626);
    }

    @Override
    protected void initBorderMaterials(ColorParam lightMaterial, ColorParam darkMaterial) {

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
        // The zero-alpha 0xFFFFFF stops alternate with translucent white, and each colour pairs
        // with one of the six positions.
        darkMaterial.setGradientColors(new int[]{0x4DFFFFFF, 0xFFFFFF, 0x80FFFFFF,
                0x4DFFFFFF, 0xFFFFFF, 0x80FFFFFF});
        darkMaterial.setGradientPositions(new float[]{0.0f, 0.12f, 0.34f, 0.5f, 0.64f, 0.84f});
        darkMaterial.setGradientAngle(90.0f);
    }
}
