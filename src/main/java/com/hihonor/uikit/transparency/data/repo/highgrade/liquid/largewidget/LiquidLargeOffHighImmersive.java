/*
 * Liquid-glass preset for its own SceneIds entry, assembled by four base hooks that each get a
 * light and a dark parameter object. Each override calls its base hook first, then overwrites blur
 * mixing, glass, highlight and outer-shadow values, so the values written here are the ones left
 * in those setters. The glass pass sets the liquid flag false, and the highlight keeps alpha 0.
 */
package com.hihonor.uikit.transparency.data.repo.highgrade.liquid.largewidget;

import android.graphics.Color;

import com.hihonor.uikit.transparency.data.repo.highgrade.BaseHighGradeMaterialRepo;

import unnamed.HighLightParam;
import unnamed.GlassParam;
import unnamed.ShadowParam;
import unnamed.BlurParam;
import unnamed.SceneIds;

/**
 * 液态玻璃 - 大尺寸
 */
public class LiquidLargeOffHighImmersive extends BaseHighGradeMaterialRepo {

    public LiquidLargeOffHighImmersive(int scene) {
        super(scene);
    }

    @Override
    public int getIndex() {
        return SceneIds.LIQUID_LARGE_OFF_HIGH_IMMERSIVE;
    }

    @Override
    protected void initBlurParams(BlurParam lightBlurParams, BlurParam darkBlurParam) {
        // Base values come first; the setters below replace whatever it set through them.
        super.initBlurParams(lightBlurParams, darkBlurParam);

        // Dark mixes two colors with alphas 204 and 102; light below uses 230 and 26, and both
        // share radius 40.
        darkBlurParam.setMixColors(new int[]{0x000000, 0x737373},
                new int[]{204, 102});

        darkBlurParam.setBlurRadius(40.0f);
        darkBlurParam.setBlendRatio(1.0f);

        lightBlurParams.setMixColors(new int[]{0XF7F7F7, 0XFFFFFF},
                new int[]{230, 26});
        lightBlurParams.setBlurRadius(40.0f);
        // Blend ratio 1.2 for light versus 1.0 for dark.
        lightBlurParams.setBlendRatio(1.2f);

    }

    @Override
    protected void initLiquid(GlassParam lightLiquid, GlassParam darkLiquid) {
        super.initLiquid(lightLiquid, darkLiquid);

        //深色
        darkLiquid.setTintColor(Color.argb(0, 0, 0, 0));
        // Zero-alpha tint from Color.argb above, zero dispersion, refraction and edge blend, unit
        // scales and the flag false; the light object below gets the same values.
        darkLiquid.setDispersion(0f);
        darkLiquid.setRefraction(0.00f);
        darkLiquid.setInnerScale(1.0f);
        darkLiquid.setOuterScale(1.0f);
        darkLiquid.setEdgeBlend(0.0f);
        darkLiquid.setLiquidEnabled(false);

        //浅色
        lightLiquid.setTintColor(Color.argb(0, 0, 0, 0));
        lightLiquid.setDispersion(0f);
        lightLiquid.setRefraction(0.00f);
        lightLiquid.setInnerScale(1.0f);
        lightLiquid.setOuterScale(1.0f);
        lightLiquid.setEdgeBlend(0.0f);
        lightLiquid.setLiquidEnabled(false);
    }

    @Override
    protected void initHighLight(HighLightParam lightParams, HighLightParam darkParams) {
        super.initHighLight(lightParams, darkParams);

        lightParams.setAngle(235);
        // Thickness 5 here, with white at alpha 0x0 for both variants.
        lightParams.setThickness(5f);
        lightParams.setColorWithAlpha(0xFFFFFF, 0x0);

        darkParams.setAngle(235);
        darkParams.setThickness(5f);
        darkParams.setColorWithAlpha(0xFFFFFF, 0x0);
    }


    @Override
    protected void initOuterShadow(ShadowParam lightOuterShadow, ShadowParam darkOuterShadow) {
        super.initOuterShadow(lightOuterShadow, darkOuterShadow);

        darkOuterShadow.setBlurRadius(60);
        darkOuterShadow.setOffsetY(8);
        // Both variants use radius 60, Y offset 8 and color 0 at alpha 38.
        darkOuterShadow.setColorWithAlpha(0, 38);

        lightOuterShadow.setBlurRadius(60);
        lightOuterShadow.setOffsetY(8);
        lightOuterShadow.setColorWithAlpha(0, 38);

    }
}
