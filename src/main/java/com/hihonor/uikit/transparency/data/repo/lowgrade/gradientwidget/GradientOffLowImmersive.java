/*
 * Configures the light and dark gradients for one scene without calling the base gradient setup.
 * Both modes get the same blur flag, mask color and 0, 0.5, 1 stop layout; only the color values
 * differ between them.
 */
package com.hihonor.uikit.transparency.data.repo.lowgrade.gradientwidget;

import com.hihonor.uikit.transparency.data.repo.lowgrade.BaseLowGradientMaterialRepo;
import com.hihonor.uikit.transparency.effect.SceneType;

import unnamed.AlphaArrayTarget;

public class GradientOffLowImmersive extends BaseLowGradientMaterialRepo {
    public GradientOffLowImmersive(int sceneType) {
        super(sceneType);
    }

    @Override
    protected void initGradients(AlphaArrayTarget lightGradient, AlphaArrayTarget darkGradient) {
        // The flag is computed once from the inherited scene type, so light and dark always agree
        // on whether blur is on.
        boolean isBlurEnabled = SceneType.isGradientBlur(sceneType);
        lightGradient.setGradientBlur(isBlurEnabled);
        lightGradient.setMaskColor(0x4dffffff);
        lightGradient.setColors(new int[] {0xccf2f3f6, 0x99f2f3f6, 0x00f2f3f6});
        // The three positions pair with the three colors by index; 0.5 places the middle stop
        // halfway along.
        lightGradient.setPositions(new float[] {0, 0.5f, 1});

        darkGradient.setGradientBlur(isBlurEnabled);
        darkGradient.setMaskColor(0x4dffffff);
        darkGradient.setColors(new int[] {0xcc000000, 0x99000000, 0x00000000});
        // The dark colors follow the light ones stop for stop, with the same top bytes cc, 99 and
        // 00.
        darkGradient.setPositions(new float[] {0, 0.5f, 1});
    }
}
