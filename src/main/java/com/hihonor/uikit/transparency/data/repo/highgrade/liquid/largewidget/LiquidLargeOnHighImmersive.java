/*
 * High-grade liquid-glass preset for its own SceneIds entry; the base class supplies four hooks,
 * each handed a light and a dark parameter object. Every override first runs the base hook, then
 * replaces blur, glass, highlight and outer-shadow values. Dispersion and the liquid flag are not
 * set here, so they stay as the base hook left them.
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
 * 高阶液态玻璃-大尺寸
 */
public class LiquidLargeOnHighImmersive extends BaseHighGradeMaterialRepo {

    public LiquidLargeOnHighImmersive(int scene) {
        super(scene);
    }

    @Override
    public int getIndex() {
        return SceneIds.LIQUID_LARGE_ON_HIGH_IMMERSIVE;
    }

    @Override
    protected void initBlurParams(BlurParam lightBlurParam, BlurParam darkBlurParam) {
        super.initBlurParams(lightBlurParam, darkBlurParam);

        //设置模糊参数
        darkBlurParam.setMixColors(new int[]{0x000000, 0x737373},
                new int[]{38, 102});
        darkBlurParam.setBlurRadius(32.0f);
        // Radius 32 for both; dark mixes alphas 38 and 102 at blend 1.1, light mixes 115 and 26 at
        // blend 1.2.
        darkBlurParam.setBlendRatio(1.1f);

        lightBlurParam.setMixColors(new int[]{0XF7F7F7, 0XFFFFFF},
                new int[]{115, 26});
        lightBlurParam.setBlurRadius(32.0f);
        lightBlurParam.setBlendRatio(1.2f);

    }

    @Override
    protected void initLiquid(GlassParam lightLiquid, GlassParam darkLiquid) {
        super.initLiquid(lightLiquid, darkLiquid);

        //深色
        darkLiquid.setTintColor(Color.parseColor("#80000000"));
        // The tint above parses to black with alpha 0x80 (128), the light tint to alpha 0x40 (64);
        // refraction, scales and edge blend are the same for both.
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
        // White highlight at alpha 0xE6 (230) for light and 0x66 (102) for dark.
        lightParams.setColorWithAlpha(0xFFFFFF, 0xE6);

        darkParams.setAngle(235);
        darkParams.setThickness(5f);
        darkParams.setColorWithAlpha(0xFFFFFF, 0x66);
    }


    @Override
    protected void initOuterShadow(ShadowParam lightOuterShadow, ShadowParam darkOuterShadow) {
        super.initOuterShadow(lightOuterShadow, darkOuterShadow);

        darkOuterShadow.setBlurRadius(60);
        // Y offset 10 for both variants, with radius 60 and color 0 at alpha 38.
        darkOuterShadow.setOffsetY(10);
        darkOuterShadow.setColorWithAlpha(0, 38);

        lightOuterShadow.setBlurRadius(60);
        lightOuterShadow.setOffsetY(10);
        lightOuterShadow.setColorWithAlpha(0, 38);
    }
}
