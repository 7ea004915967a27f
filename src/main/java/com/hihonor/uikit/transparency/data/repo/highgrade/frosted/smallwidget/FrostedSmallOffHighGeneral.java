/*
 * Fixes the light and dark frosted values for the small off-state general scene by overriding the
 * parent's blur, highlight and shadow hooks, each after the parent version runs. It sets blend
 * modes like the on-state classes, but no scale factor or mix count. It uses smaller values than
 * the large classes: blur radius 24f, shadow radius 30f and y offset 4f.
 */
package com.hihonor.uikit.transparency.data.repo.highgrade.frosted.smallwidget;

import android.graphics.BlendMode;

import com.hihonor.uikit.transparency.data.repo.highgrade.BaseHighGradeMaterialRepo;

import unnamed.HighLightParam;
import unnamed.ShadowParam;
import unnamed.BlurParam;
import unnamed.SceneIds;

/**
 * class FrostedSmallOffHighGeneral
 */
public class FrostedSmallOffHighGeneral extends BaseHighGradeMaterialRepo {

    /**
     * Constructor
     *
     * @param sceneType scene
     */
    public FrostedSmallOffHighGeneral(int sceneType) {
        super(sceneType);
    }

    @Override
    public int getIndex() {
        // Reports this class's SceneIds constant in place of the parent's index.
        return SceneIds.INDEX_FROSTED_SMALL_OFF_GENERAL;
    }

    @Override
    protected void initBlurParams(BlurParam lightBlurParams, BlurParam darkBlurParams) {
        super.initBlurParams(lightBlurParams, darkBlurParams);
        // 初始化亮色主题色彩混合模糊参数
        lightBlurParams.setMixColors(new int[]{0xFFFFFF, 0xFCFCFC}, new int[]{166, 102});
        lightBlurParams.setBlurRadius(24f);
        // Light saturation is 1.5f, against 1.1f for dark below.
        lightBlurParams.setSaturation(1.5f);
        // Two blend modes match the two mix colors; light's second layer uses LIGHTEN, while
        // dark's uses LUMINOSITY.
        lightBlurParams.setBlendModes(new BlendMode[]{BlendMode.SRC_OVER, BlendMode.LIGHTEN});
        // 初始化暗色主题色彩混合模糊参数
        darkBlurParams.setMixColors(new int[]{0x000000, 0x4D4D4D}, new int[]{166, 102});
        darkBlurParams.setBlurRadius(24f);
        darkBlurParams.setSaturation(1.1f);
        darkBlurParams.setBlendModes(new BlendMode[]{BlendMode.SRC_OVER, BlendMode.LUMINOSITY});
    }

    @Override
    protected void initHighLight(HighLightParam lightHighLight, HighLightParam darkHighLight) {
        super.initHighLight(lightHighLight, darkHighLight);
        // 初始化亮色主题边缘高光参数
        lightHighLight.setAngle(0b11101011);
        lightHighLight.setWidth(6f);
        lightHighLight.setColor(0xFFFFFF, 0);
        // 初始化暗色主题边缘高光参数
        darkHighLight.setAngle(0b11101011);
        darkHighLight.setColor(0xFFFFFF, 0);
    }

    @Override
    protected void initOuterShadow(ShadowParam lightOuterShadow, ShadowParam darkOuterShadow) {
        super.initOuterShadow(lightOuterShadow, darkOuterShadow);
        // 初始化亮色主题外部阴影参数
        lightOuterShadow.setBlurRadius(30f);
        lightOuterShadow.setOffsetY(4f);
        lightOuterShadow.setColor(0x00, 20);
        // 初始化暗色主题外部阴影参数
        darkOuterShadow.setBlurRadius(30f);
        darkOuterShadow.setOffsetY(4f);
        // The dark shadow repeats the light values exactly.
        darkOuterShadow.setColor(0x00, 20);
    }
}
