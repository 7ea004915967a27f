/*
 * Same as SmallOffLowGeneral except for the fills, which use top byte e6 instead of f2. It sets
 * per-mode fill colors, an identical small shadow for both modes that debuggable builds recolor,
 * and disabled borders.
 */
package com.hihonor.uikit.transparency.data.repo.lowgrade.smallwidget;

import com.hihonor.uikit.transparency.data.repo.lowgrade.BaseLowGradeMaterialRepo;

import unnamed.ColorParam;
import unnamed.DebugLog;
import unnamed.FloatingParam;
import unnamed.ShadowParam;

public class SmallOffLowImmersive extends BaseLowGradeMaterialRepo {
    public SmallOffLowImmersive(int sceneType) {
        super(sceneType);
    }

    @Override
    protected void initColors(FloatingParam lightColor, FloatingParam darkColor) {
        // The fills keep the general variant's low three bytes ffffff and 262626; only the top
        // byte is e6 instead of f2.
        lightColor.setColor(0xe6ffffff);
        darkColor.setColor(0xe6262626);
    }

    @Override
    protected void initShadows(ShadowParam lightShadow, ShadowParam darkShadow) {
        lightShadow.setOffsetX(0);
        lightShadow.setBlurRadius(4f);
        lightShadow.setSpread(30f);
        // Blur 4, spread 30 and second argument 20 are the same in both modes and match the
        // general variant.
        lightShadow.setColor(0x000000, 20);

        darkShadow.setOffsetX(0);
        darkShadow.setBlurRadius(4f);
        darkShadow.setSpread(30f);
        darkShadow.setColor(0x000000, 20);

        // This check is placed last so its debug color overwrites both shadow colors set above.
        if (DebugLog.isDebuggable()) {
            lightShadow.setColor(0x00ff00, 100);
            darkShadow.setColor(0x00ff00, 100);
        }
    }

    @Override
    protected void initBorders(ColorParam lightBorder, ColorParam darkBorder) {
        lightBorder.setStrokeWidth(1.5f);
        // The border is disabled in both modes, and its stored color is zero.
        lightBorder.setEnabled(false);
        lightBorder.setColor(0x0);

        darkBorder.setStrokeWidth(1.5f);
        darkBorder.setEnabled(false);
        darkBorder.setColor(0x0);
    }
}
