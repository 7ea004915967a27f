/*
 * Holds the light and dark frosted values for the large on-state immersive scene, written by
 * overriding the parent's blur, highlight and shadow hooks after each calls the parent version.
 * Its layout matches FrostedLargeOnHighGeneral. The blur radius is 60f rather than 24f, the mix
 * arrays differ, the light highlight's second argument is 230 instead of 248, and the dark first
 * blend mode is OVERLAY rather than SRC_OVER.
 */
package com.hihonor.uikit.transparency.data.repo.highgrade.frosted.largewidget;

import android.graphics.BlendMode;

import com.hihonor.uikit.transparency.data.repo.highgrade.BaseHighGradeMaterialRepo;

import unnamed.HighLightParam;
import unnamed.ShadowParam;
import unnamed.BlurParam;
import unnamed.SceneIds;

/**
 * class FrostedLargeOnHighImmersive
 */
public class FrostedLargeOnHighImmersive extends BaseHighGradeMaterialRepo {

    /**
     * Constructor
     *
     * @param sceneType scene
     */
    public FrostedLargeOnHighImmersive(int sceneType) {
        // Forwards sceneType unchanged; no state is kept here.
        super(sceneType);
    }


    @Override
    public int getIndex() {
        return SceneIds.INDEX_FROSTED_LARGE_ON_IMMERSIVE;
    }

    @Override
    protected void initBlurParams(BlurParam lightBlurParams, BlurParam darkBlurParams) {
        super.initBlurParams(lightBlurParams, darkBlurParams);
        // 初始化暗色主题色彩混合模糊参数
        darkBlurParams.setMixColors(new int[]{0x000000, 0x737373}, new int[]{38, 102});
        darkBlurParams.setBlurRadius(60f);
        darkBlurParams.setSaturation(1.0f);
        darkBlurParams.setScaleFactor(2f);
        // Mix count 2 matches the two colors, two ints and two blend modes given to each theme.
        darkBlurParams.setMixCount(2);
        // Dark blends its first layer with OVERLAY, while the light set below keeps SRC_OVER.
        darkBlurParams.setBlendModes(new BlendMode[]{BlendMode.OVERLAY, BlendMode.LUMINOSITY});
        // 初始化亮色主题色彩混合模糊参数
        lightBlurParams.setMixColors(new int[]{0xF7F7F7, 0xFFFFFF}, new int[]{115, 26});
        lightBlurParams.setBlurRadius(60f);
        lightBlurParams.setSaturation(1.2f);
        lightBlurParams.setScaleFactor(2f);
        lightBlurParams.setMixCount(2);
        lightBlurParams.setBlendModes(new BlendMode[]{BlendMode.SRC_OVER, BlendMode.LIGHTEN});
    }

    @Override
    protected void initHighLight(HighLightParam lightHighLight, HighLightParam darkHighLight) {
        super.initHighLight(lightHighLight, darkHighLight);
        // 初始化亮色主题边缘高光参数
        lightHighLight.setAngle(0b11101011);
        lightHighLight.setWidth(6f);
        lightHighLight.setColor(0xFFFFFF,230);
        //初始化暗色主题边缘高光参数
        darkHighLight.setAngle(0b11101011);
        darkHighLight.setWidth(6f);
        darkHighLight.setColor(0xFFFFFF,102);
    }

    @Override
    protected void initOuterShadow(ShadowParam lightOuterShadow, ShadowParam darkOuterShadow) {
        super.initOuterShadow(lightOuterShadow, darkOuterShadow);
        // 初始化暗色主题外部阴影参数
        darkOuterShadow.setBlurRadius(60f);
        darkOuterShadow.setOffsetX(0f);
        darkOuterShadow.setOffsetY(8f);
        darkOuterShadow.setColor(0x00, 20);
        // Dark and light shadows get identical values, so switching themes leaves the shadow
        // unchanged.
        darkOuterShadow.setShadowMode(2);
        // 初始化亮色主题外部阴影参数
        lightOuterShadow.setBlurRadius(60f);
        lightOuterShadow.setOffsetX(0f);
        lightOuterShadow.setOffsetY(8f);
        lightOuterShadow.setColor(0x00, 20);
        lightOuterShadow.setShadowMode(2);
    }
}
