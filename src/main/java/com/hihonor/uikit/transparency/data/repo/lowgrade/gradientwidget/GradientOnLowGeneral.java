/*
 * Adds nothing to BaseLowGradientMaterialRepo, so every gradient setting comes from the base class
 * unchanged.
 */
package com.hihonor.uikit.transparency.data.repo.lowgrade.gradientwidget;

import com.hihonor.uikit.transparency.data.repo.lowgrade.BaseLowGradientMaterialRepo;

/**
 * Low Gradient. (On) - general scene
 */
public class GradientOnLowGeneral extends BaseLowGradientMaterialRepo {

    /**
     * The scene type goes straight to the base constructor; nothing is checked or stored here.
     */
    public GradientOnLowGeneral(int sceneType) {
        super(sceneType);
    }
}
