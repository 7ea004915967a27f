/*
 * High-grade liquid-glass preset for its own SceneIds entry, filled in through four base hooks
 * that each receive a light and a dark parameter object. Each override runs the base hook first
 * and then overwrites blur, glass, highlight and outer-shadow values. Unlike the presets that set
 * the liquid flag false, this one sets refraction, scales and edge blend, and leaves dispersion
 * and the liquid flag as the base hook left them.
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
 * 高阶液态玻璃 - 大尺寸
 */
public class LiquidLargeOnHighGeneral extends BaseHighGradeMaterialRepo {

    public LiquidLargeOnHighGeneral(int scene) {
        super(scene);
    }

    @Override
    public int getIndex() {
        return SceneIds.LIQUID_LARGE_ON_HIGH_GENERAL;
    }

    @Override
    protected void initBlurParams(BlurParam lightBlurParam, BlurParam darkBlurParam) {
        super.initBlurParams(lightBlurParam, darkBlurParam);

        //设置模糊参数
        lightBlurParam.setMixColors(new int[]{0XF2F2F2, 0XFCFCFC},
                new int[]{191, 102});
        lightBlurParam.setBlurRadius(8.0f);
        // Radius 8 for both; light blends at 1.5 and dark at 1.0, and both mix alpha 191 on the
        // first color with 102 (light) or 77 (dark) on the second.
        lightBlurParam.setBlendRatio(1.5f);

        darkBlurParam.setMixColors(new int[]{0x000000, 0x737373},
                new int[]{191, 77});
        darkBlurParam.setBlurRadius(8.0f);
        darkBlurParam.setBlendRatio(1.0f);
    }

    @Override
    protected void initLiquid(GlassParam lightLiquid, GlassParam darkLiquid) {
        super.initLiquid(lightLiquid, darkLiquid);

        //深色
        darkLiquid.setTintColor(Color.parseColor("#80000000"));
        // The tint above parses as black with alpha 0x80 (128); the light tint below uses 0x40
        // (64). All other glass values match between the two.
        darkLiquid.setRefraction(0.30f);
        darkLiquid.setInnerScale(0.62f);
        darkLiquid.setOuterScale(0.54f);
        darkLiquid.setEdgeBlend(0.2f);

        //浅色
        lightLiquid.setTintColor(Color.parseColor("#40000000"));
        lightLiquid.setRefraction(0.30f);
        lightLiquid.setInnerScale(0.62f);
        lightLiquid.setOuterScale(0.54f);
        lightLiquid.setEdgeBlend(0.2f);
    }

    @Override
    protected void initHighLight(HighLightParam lightParams, HighLightParam darkParams) {
        super.initHighLight(lightParams, darkParams);

        lightParams.setAngle(235);
        lightParams.setThickness(5f);
        // Highlight alpha 0xE6 (230) for light against 0x66 (102) for dark, both at angle 235 and
        // thickness 5.
        lightParams.setColorWithAlpha(0xFFFFFF, 0xE6);


        darkParams.setAngle(235);
        darkParams.setThickness(5f);
        darkParams.setColorWithAlpha(0xFFFFFF, 0x66);
    }


    @Override
    protected void initOuterShadow(ShadowParam lightOuterShadow, ShadowParam darkOuterShadow) {
        super.initOuterShadow(lightOuterShadow, darkOuterShadow);

        lightOuterShadow.setBlurRadius(60);
        lightOuterShadow.setOffsetY(8);
        // Shadow uses radius 60, Y offset 8 and color 0 at alpha 38 for both variants.
        lightOuterShadow.setColorWithAlpha(0, 38);

        darkOuterShadow.setBlurRadius(60);
        darkOuterShadow.setOffsetY(8);
        darkOuterShadow.setColorWithAlpha(0, 38);
    }

}
