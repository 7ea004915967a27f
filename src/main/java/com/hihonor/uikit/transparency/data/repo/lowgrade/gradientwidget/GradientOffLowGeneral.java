/*
 * Builds the light and dark gradient settings for one scene. It runs the base gradient setup
 * first, then replaces both gradients' colors and positions with fixed three-stop values.
 */
package com.hihonor.uikit.transparency.data.repo.lowgrade.gradientwidget;

import com.hihonor.uikit.transparency.data.repo.lowgrade.BaseLowGradientMaterialRepo;

import unnamed.AlphaArrayTarget;

public class GradientOffLowGeneral extends BaseLowGradientMaterialRepo {
    public GradientOffLowGeneral(int sceneType) {
        super(sceneType);
    }

    @Override
    protected void initGradients(AlphaArrayTarget lightGradient, AlphaArrayTarget darkGradient) {
        // The base setup runs before the assignments below, so these colors and positions are the
        // ones both gradients end up with.
        super.initGradients(lightGradient, darkGradient);
        // Each color pairs with the position at the same index. Only the top byte changes across
        // the stops, from ff to f2 to 00.
        lightGradient.setColors(new int[] {0xfff2f3f6, 0xf2f2f3f6, 0x00f2f3f6});
        lightGradient.setPositions(new float[] {0, 0.68f, 1f});

        darkGradient.setColors(new int[] {0xFF000000, 0xf2000000, 0x00000000});
        // The dark gradient uses the same 0, 0.68, 1 positions, so both modes change at the same
        // points.
        darkGradient.setPositions(new float[] {0, 0.68f, 1f});
    }
}
