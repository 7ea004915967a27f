/*
 * Configures the glass-on small-widget scene in its general form. Every hook calls the base
 * implementation first, then overwrites the light and dark objects it receives. Unlike the
 * glass-off scenes, the glass layer is left enabled and given a tint. Blur uses a small radius
 * with spread, two passes and two blend modes. Light and dark differ mainly in blur scale, the
 * second blend mode, glass tint alpha and highlight alpha.
 */
package com.hihonor.uikit.transparency.data.repo.highgrade.liquid.smallwidget;

import android.graphics.BlendMode;
import android.graphics.Color;

import com.hihonor.uikit.transparency.data.repo.highgrade.BaseHighGradeMaterialRepo;

import unnamed.BlurParam;
import unnamed.GlassParam;
import unnamed.HighlightParam;
import unnamed.SceneIds;
import unnamed.ShadowParam;

public class LiquidSmallOnHighGeneral extends BaseHighGradeMaterialRepo {
    public LiquidSmallOnHighGeneral(int type) {
        super(type);
    }
    
    @Override
    public int getIndex() {
        return SceneIds.LIQUID_SMALL_ON_HIGH_GENERAL;
    }

    @Override
    protected void initBlurParams(BlurParam light, BlurParam dark) {
        super.initBlurParams(light, dark);
        dark.setBlurRadius(2.0f);
        dark.setScale(1.1f);
        dark.setSpread(2.0f);
        dark.setPasses(2);
        // Integer arithmetic gives 255 * 3 / 5 = 765 / 5 = 153 and 255 * 2 / 5 = 510 / 5 = 102.
        // Light uses the same two values.
        dark.setColorStops(new int[] { 0x000000, 0x4D4D4D },
                new int[] { 255 * 3 / 5, 255 * 2 / 5 });
        dark.setBlendModes(new BlendMode[]{ BlendMode.SRC_OVER, BlendMode.LUMINOSITY });
        light.setBlurRadius(2.0f);
        light.setScale(1.5f);
        light.setSpread(2.0f);
        light.setPasses(2);
        light.setColorStops(new int[] { 0xFFFFFF, 0xFCFCFC },
                new int[] { 255 * 3 / 5, 255 * 2 / 5 });
        // Light pairs SRC_OVER with LIGHTEN, while dark pairs it with LUMINOSITY.
        light.setBlendModes(new BlendMode[]{ BlendMode.SRC_OVER, BlendMode.LIGHTEN });
    }

    @Override
    protected void initLiquid(GlassParam light, GlassParam dark) {
        super.initLiquid(light, dark);
        // Color.parseColor reads #AARRGGBB. Dark glass is therefore black at alpha 0x80 (128), and
        // light glass is black at 0x40 (64). Depth and the enabled flag are left as the base sets
        // them.
        dark.setColor(Color.parseColor("#80000000"));
        dark.setBlur(0.3f);
        dark.setOpacity(0.54f);
        dark.setRefractiveIndex(0.52f);
        dark.setReflectance(0.1f);
        light.setColor(Color.parseColor("#40000000"));
        light.setBlur(0.3f);
        light.setOpacity(0.54f);
        light.setRefractiveIndex(0.52f);
        light.setReflectance(0.1f);
    }

    @Override
    protected void initHighLight(HighlightParam light, HighlightParam dark) {
        super.initHighLight(light, dark);
        light.setAngle(235);
        light.setThickness(5f);
        // Both variants share angle 235 and thickness 5. Only the white highlight's alpha differs:
        // 230 for light and 102 for dark.
        light.setColorWithAlpha(0xFFFFFF, 230);
        dark.setAngle(235);
        dark.setThickness(5f);
        dark.setColorWithAlpha(0xFFFFFF, 102);
    }

    @Override
    protected void initOuterShadow(ShadowParam light, ShadowParam dark) {
        super.initOuterShadow(light, dark);
        dark.setOffsetX(0f);
        dark.setOffsetY(4f);
        dark.setRadius(30f);
        dark.setRange(0, 20);
        dark.setStyle(2);
        light.setOffsetX(0f);
        light.setOffsetY(4f);
        light.setRadius(30f);
        light.setRange(0, 20);
        light.setStyle(2);
    }
}
