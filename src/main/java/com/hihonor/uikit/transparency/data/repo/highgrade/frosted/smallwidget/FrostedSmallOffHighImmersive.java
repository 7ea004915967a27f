/*
 * Sets the light and dark frosted values for the small off-state immersive scene through the
 * parent's blur, highlight and shadow hooks, each called first on the parent. Compared with
 * FrostedSmallOffHighGeneral, the blur radius drops from 24f to 12f, the shadow y offset drops
 * from 4f to 2f, and no blend modes are set. The class holds no state of its own.
 */
package com.hihonor.uikit.transparency.data.repo.highgrade.frosted.smallwidget;

import com.hihonor.uikit.transparency.data.repo.highgrade.BaseHighGradeMaterialRepo;

import unnamed.HighLightParam;
import unnamed.ShadowParam;
import unnamed.BlurParam;
import unnamed.SceneIds;

/**
 * class FrostedSmallOffHighImmersive
 */
public class FrostedSmallOffHighImmersive extends BaseHighGradeMaterialRepo {

    public FrostedSmallOffHighImmersive(int sceneType) {
        // Passes sceneType to the parent unchanged.
        super(sceneType);
    }

    @Override
    public int getIndex() {
        // Reports this class's SceneIds constant instead of the parent's index.
        return SceneIds.INDEX_FROSTED_SMALL_OFF_IMMERSIVE;
    }

    @Override
    protected void initBlurParams(BlurParam lightBlurParams, BlurParam darkBlurParams) {
        super.initBlurParams(lightBlurParams, darkBlurParams);
        // 初始化亮色主题色彩混合模糊参数
        lightBlurParams.setMixColors(new int[]{0xF7F7F7, 0xFFFFFF}, new int[]{166, 26});
        lightBlurParams.setBlurRadius(12f);
        lightBlurParams.setSaturation(1.5f);
        // 初始化暗色主题色彩混合模糊参数
        darkBlurParams.setMixColors(new int[]{0x000000, 0x4D4D4D}, new int[]{128, 77});
        darkBlurParams.setBlurRadius(12f);
        // Dark keeps the same 12f radius with lower saturation, 1.1f against 1.5f.
        darkBlurParams.setSaturation(1.1f);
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
        darkHighLight.setWidth(6f);
        // Light and dark highlights receive identical angle, width and color values.
        darkHighLight.setColor(0xFFFFFF, 0);
    }

    @Override
    protected void initOuterShadow(ShadowParam lightOuterShadow, ShadowParam darkOuterShadow) {
        super.initOuterShadow(lightOuterShadow, darkOuterShadow);
        // 初始化亮色主题外部阴影参数
        lightOuterShadow.setBlurRadius(30f);
        lightOuterShadow.setOffsetY(2f);
        lightOuterShadow.setColor(0x00, 20);
        // 初始化暗色主题外部阴影参数
        darkOuterShadow.setBlurRadius(30f);
        darkOuterShadow.setOffsetY(2f);
        darkOuterShadow.setColor(0x00, 20);
    }
}
