/*
 * Liquid-glass material preset for its own SceneIds entry, built from four base hooks that each
 * receive a light and a dark parameter object. Every override calls its base hook first and then
 * overwrites values: blur mix colors, radius and blend ratio; glass settings; highlight angle,
 * thickness and color; and outer shadow. Here the glass pass sets the liquid flag false and the
 * highlight color gets alpha 0, while both variants share the same shadow.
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
 * 液态玻璃-大尺寸
 */
public class LiquidLargeOffHighGeneral extends BaseHighGradeMaterialRepo {
    public LiquidLargeOffHighGeneral(int scene) {
        super(scene);
    }

    @Override
    public int getIndex() {
        return SceneIds.LIQUID_LARGE_OFF_HIGH_GENERAL;
    }

    @Override
    protected void initBlurParams(BlurParam lightBlurParams, BlurParam darkBlurParam) {
        // Base values come first; the setters below replace whatever it set through them.
        super.initBlurParams(lightBlurParams, darkBlurParam);
        lightBlurParams.setMixColors(new int[]{0XF7F7F7, 0XFCFCFC},
                new int[]{230, 102});
        lightBlurParams.setBlurRadius(40.0f);
        // Light blends at 1.2 against 1.0 for dark; both use radius 40 and mix two colors with
        // their own alphas.
        lightBlurParams.setBlendRatio(1.2f);

        darkBlurParam.setMixColors(new int[]{0x404040, 0x737373},
                new int[]{204, 77});
        darkBlurParam.setBlurRadius(40.0f);
        darkBlurParam.setBlendRatio(1.0f);
    }

    @Override
    protected void initLiquid(GlassParam lightLiquid, GlassParam darkLiquid) {
        super.initLiquid(lightLiquid, darkLiquid);

        //深色
        darkLiquid.setTintColor(Color.argb(0, 0, 0, 0));
        // Color.argb(0, 0, 0, 0) is fully transparent, and refraction, dispersion and edge blend
        // are zero with both scales at 1.0, alongside the false flag; the light object below gets
        // the same values.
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
        lightParams.setThickness(6f);
        // Alpha argument 0x00, so the white highlight color carries zero alpha in both variants.
        lightParams.setColorWithAlpha(0xFFFFFF, 0x00);

        darkParams.setAngle(235);
        darkParams.setThickness(6f);
        darkParams.setColorWithAlpha(0xFFFFFF, 0x00);
    }

    @Override
    protected void initOuterShadow(ShadowParam lightOuterShadow, ShadowParam darkOuterShadow) {
        super.initOuterShadow(lightOuterShadow, darkOuterShadow);

        lightOuterShadow.setBlurRadius(60);
        lightOuterShadow.setOffsetY(8);
        // Color 0 with alpha 38, radius 60 and Y offset 8, identical for light and dark.
        lightOuterShadow.setColorWithAlpha(0, 38);

        darkOuterShadow.setBlurRadius(60);
        darkOuterShadow.setOffsetY(8);
        darkOuterShadow.setColorWithAlpha(0, 38);
    }
}
