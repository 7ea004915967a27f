/*
 * Sets shadows and borders for one scene. Both modes get identical shadows, which debuggable
 * builds recolor. The borders carry different colors per mode but stay disabled.
 */
package com.hihonor.uikit.transparency.data.repo.lowgrade.largewidget;

import com.hihonor.uikit.transparency.data.repo.lowgrade.BaseLowGradeMaterialRepo;

import unnamed.ColorParam;
import unnamed.DebugLog;
import unnamed.ShadowParam;

/**
 * Low Large (On) - general scene
 */
public class LargeOnLowGeneral extends BaseLowGradeMaterialRepo {
    public LargeOnLowGeneral(int sceneType) {
        super(sceneType);
    }

    @Override
    protected void initShadows(ShadowParam lightShadow, ShadowParam darkShadow) {
        lightShadow.setOffsetX(0);
        lightShadow.setBlurRadius(8f);
        lightShadow.setSpread(60f);
        // Blur 8, spread 60 and the color arguments are the same in both modes.
        lightShadow.setColor(0x000000, 38);

        darkShadow.setOffsetX(0);
        darkShadow.setBlurRadius(8f);
        darkShadow.setSpread(60f);
        darkShadow.setColor(0x000000, 38);

        // The debug color is applied after the normal one, so it wins in debuggable builds.
        if (DebugLog.isDebuggable()) {
            lightShadow.setColor(0x00ff00, 100);
            darkShadow.setColor(0x00ff00, 100);
        }
    }

    @Override
    protected void initBorders(ColorParam lightBorder, ColorParam darkBorder) {
        lightBorder.setStrokeWidth(1.5f);
        lightBorder.setEnabled(false);
        // Unlike the Off variants, which store zero, light and dark get distinct border colors
        // here, yet setEnabled(false) leaves both borders off.
        lightBorder.setColor(0x4dc1c1cc);

        darkBorder.setStrokeWidth(1.5f);
        darkBorder.setEnabled(false);
        darkBorder.setColor(0x33ffffff);
    }
}
