/*
 * Supplies the light and dark frosted values for the large on-state general scene by overriding
 * the parent's blur, highlight and shadow hooks, each after calling the parent version. Unlike the
 * off-state classes, it also sets a blur scale factor, a mix count, per-layer blend modes, an
 * explicit x offset and a shadow mode. Light and dark differ in mix colors, saturation, the second
 * blend mode and the highlight's second color argument.
 */
package com.hihonor.uikit.transparency.data.repo.highgrade.frosted.largewidget;

import android.graphics.BlendMode;

import com.hihonor.uikit.transparency.data.repo.highgrade.BaseHighGradeMaterialRepo;

import unnamed.HighLightParam;
import unnamed.ShadowParam;
import unnamed.BlurParam;
import unnamed.SceneIds;

/**
 * class FrostedLargeOnHighGeneral
 */
public class FrostedLargeOnHighGeneral extends BaseHighGradeMaterialRepo {

    /**
     * Constructor
     *
     * @param sceneType scene
     */
    public FrostedLargeOnHighGeneral(int sceneType) {
        super(sceneType);
    }


    @Override
    public int getIndex() {
        // Reports this class's SceneIds constant in place of the parent's index.
        return SceneIds.INDEX_FROSTED_LARGE_ON_GENERAL;
    }

    @Override
    protected void initBlurParams(BlurParam lightBlurParams, BlurParam darkBlurParams) {
        super.initBlurParams(lightBlurParams, darkBlurParams);
        // 初始化暗色主题色彩混合模糊参数
        darkBlurParams.setBlurRadius(24f);
        darkBlurParams.setSaturation(1.0f);
        darkBlurParams.setScaleFactor(2f);
        // A mix count of 2 matches the two entries in each mix-color array and blend-mode array
        // set here; editing one alone puts them out of step.
        darkBlurParams.setMixCount(2);
        darkBlurParams.setMixColors(new int[]{0x000000, 0x737373}, new int[]{191, 77});
        darkBlurParams.setBlendModes(new BlendMode[]{BlendMode.SRC_OVER, BlendMode.LUMINOSITY});
        // 初始化亮色主题色彩混合模糊参数
        lightBlurParams.setBlurRadius(24f);
        lightBlurParams.setSaturation(1.2f);
        lightBlurParams.setScaleFactor(2f);
        lightBlurParams.setMixCount(2);
        lightBlurParams.setMixColors(new int[]{0xF2F2F2, 0xFCFCFC}, new int[]{191, 102});
        // Light keeps SRC_OVER for the first layer like dark, but uses LIGHTEN instead of
        // LUMINOSITY for the second.
        lightBlurParams.setBlendModes(new BlendMode[]{BlendMode.SRC_OVER, BlendMode.LIGHTEN});
    }

    @Override
    protected void initHighLight(HighLightParam lightHighLight, HighLightParam darkHighLight) {
        super.initHighLight(lightHighLight, darkHighLight);
        // 初始化亮色主题边缘高光参数
        lightHighLight.setAngle(0b11101011);
        lightHighLight.setWidth(6f);
        lightHighLight.setColor(0xFFFFFF,248);
        //初始化暗色主题边缘高光参数
        darkHighLight.setAngle(0b11101011);
        darkHighLight.setWidth(6f);
        darkHighLight.setColor(0xFFFFFF,102);
    }

    @Override
    protected void initOuterShadow(ShadowParam lightOuterShadow, ShadowParam darkOuterShadow) {
        super.initOuterShadow(lightOuterShadow, darkOuterShadow);
        // 初始化暗色主题外部阴影参数
        darkOuterShadow.setOffsetX(0f);
        darkOuterShadow.setOffsetY(8f);
        darkOuterShadow.setBlurRadius(60f);
        darkOuterShadow.setColor(0x00, 20);
        // Shadow mode 2 is set for both themes here and in the other on-state classes, which none
        // of the off-state classes set.
        darkOuterShadow.setShadowMode(2);
        // 初始化亮色主题外部阴影参数
        lightOuterShadow.setOffsetX(0f);
        lightOuterShadow.setOffsetY(8f);
        lightOuterShadow.setBlurRadius(60f);
        lightOuterShadow.setColor(0x00, 20);
        lightOuterShadow.setShadowMode(2);
    }
}
