/*
 * Fills the parent's light and dark blur, edge-highlight and outer-shadow objects with fixed
 * values for one frosted material scene. Each override calls the parent hook first and then writes
 * its own values, so for every property set here these values replace what the parent wrote. The
 * class stores nothing itself, and getIndex reports its own SceneIds constant.
 */
package com.hihonor.uikit.transparency.data.repo.highgrade.frosted.largewidget;

import com.hihonor.uikit.transparency.data.repo.highgrade.BaseHighGradeMaterialRepo;

import unnamed.HighLightParam;
import unnamed.ShadowParam;
import unnamed.BlurParam;
import unnamed.SceneIds;

/**
 * class FrostedLargeOffHighGeneral
 */
public class FrostedLargeOffHighGeneral extends BaseHighGradeMaterialRepo {

    /**
     * Constructor
     *
     * @param sceneType scene
     */
    public FrostedLargeOffHighGeneral(int sceneType) {
        // sceneType is passed through unchanged; this class has no fields of its own.
        super(sceneType);
    }

    @Override
    public int getIndex() {
        return SceneIds.INDEX_FROSTED_LARGE_OFF_GENERAL;
    }

    @Override
    protected void initBlurParams(BlurParam lightBlurParams, BlurParam darkBlurParams) {
        // Runs first so the setters below have the last word on the properties they touch.
        super.initBlurParams(lightBlurParams, darkBlurParams);
        // 初始化亮色主题模糊参数
        lightBlurParams.setMixColors(new int[]{0xF7F7F7, 0xFCFCFC}, new int[]{230, 102});
        // Both themes use a 40f blur radius; only mix colors and saturation (1.2f light, 1.0f
        // dark) differ.
        lightBlurParams.setBlurRadius(40f);
        lightBlurParams.setSaturation(1.2f);

        // 初始化暗色主题色彩混合模糊参数
        darkBlurParams.setMixColors(new int[]{0x404040, 0x737373}, new int[]{204, 77});
        darkBlurParams.setBlurRadius(40f);
        darkBlurParams.setSaturation(1.0f);
    }

    @Override
    protected void initHighLight(HighLightParam lightHighLight, HighLightParam darkHighLight) {
        super.initHighLight(lightHighLight, darkHighLight);
        // 初始化亮色主题边缘高光参数
        lightHighLight.setAngle(0b11101011);
        lightHighLight.setWidth(6f);
        lightHighLight.setColor(0xFFFFFF,0);

        // 初始化暗色主题边缘高光参数
        darkHighLight.setAngle(0b11101011);
        darkHighLight.setWidth(6f);
        darkHighLight.setColor(0xFFFFFF,0);
    }

    @Override
    protected void initOuterShadow(ShadowParam lightOuterShadow, ShadowParam darkOuterShadow) {
        super.initOuterShadow(lightOuterShadow, darkOuterShadow);
        // 初始化亮色主题外部阴影参数
        lightOuterShadow.setBlurRadius(60f);
        lightOuterShadow.setOffsetY(8f);
        lightOuterShadow.setColor(0x00, 38);

        // 初始化暗色主题外部阴影参数
        darkOuterShadow.setBlurRadius(60f);
        darkOuterShadow.setOffsetY(8f);
        darkOuterShadow.setColor(0x00, 38);
    }
}
