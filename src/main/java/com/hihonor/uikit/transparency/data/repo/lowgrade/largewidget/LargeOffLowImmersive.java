/*
 * Gives light and dark the same shadow and a disabled border for one scene, using the values of
 * LargeOffLowGeneral. Debuggable builds recolor both shadows after the normal values are set.
 */
package com.hihonor.uikit.transparency.data.repo.lowgrade.largewidget;

import com.hihonor.uikit.transparency.data.repo.lowgrade.BaseLowGradeMaterialRepo;

import unnamed.ColorParam;
import unnamed.DebugLog;
import unnamed.ShadowParam;

public class LargeOffLowImmersive extends BaseLowGradeMaterialRepo {
    public LargeOffLowImmersive(int sceneType) {
        super(sceneType);
    }

    @Override
    protected void initShadows(ShadowParam lightShadow, ShadowParam darkShadow) {
        lightShadow.setOffsetX(0);
        lightShadow.setBlurRadius(8f);
        lightShadow.setSpread(60f);
        // 0x00000 is numerically zero, the same color value that the general variant writes as
        // 0x000000.
        lightShadow.setColor(0x00000, 38);

        darkShadow.setOffsetX(0);
        darkShadow.setBlurRadius(8f);
        darkShadow.setSpread(60f);
        darkShadow.setColor(0x00000, 38);

        // This check comes last, so its debug color replaces the one set above on both shadows.
        if (DebugLog.isDebuggable()) {
            lightShadow.setColor(0x00ff00, 100);
            darkShadow.setColor(0x00ff00, 100);
        }
    }

    @Override
    protected void initBorders(ColorParam lightBorder, ColorParam darkBorder) {
        lightBorder.setStrokeWidth(1.5f);
        // The border is off in both modes; width and color are set anyway, so the objects carry
        // concrete values.
        lightBorder.setEnabled(false);
        lightBorder.setColor(0x0);

        darkBorder.setStrokeWidth(1.5f);
        darkBorder.setEnabled(false);
        darkBorder.setColor(0x0);
    }
}
