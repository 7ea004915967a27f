/*
 * Supplies light and dark frosted values for the small on-state immersive scene via the parent's
 * blur, highlight and shadow hooks, each writing after the parent call. Its highlight and shadow
 * settings equal those of FrostedSmallOnHighGeneral. Only the blur differs, with radius 8f instead
 * of 12f and different mix arrays.
 */
package com.hihonor.uikit.transparency.data.repo.highgrade.frosted.smallwidget;

import android.graphics.BlendMode;

import com.hihonor.uikit.transparency.data.repo.highgrade.BaseHighGradeMaterialRepo;

import unnamed.HighLightParam;
import unnamed.ShadowParam;
import unnamed.BlurParam;
import unnamed.SceneIds;

/**
 * class FrostedSmallOnHighImmersive
 */
public class FrostedSmallOnHighImmersive extends BaseHighGradeMaterialRepo {

    public FrostedSmallOnHighImmersive(int sceneType) {
        // Passes sceneType through unchanged; the class keeps no state.
        super(sceneType);
    }

    @Override
    public int getIndex() {
        // Reports this class's SceneIds constant instead of the parent's index.
        return SceneIds.INDEX_FROSTED_SMALL_ON_IMMERSIVE;
    }

    @Override
    protected void initBlurParams(BlurParam lightBlurParams, BlurParam darkBlurParams) {
        super.initBlurParams(lightBlurParams, darkBlurParams);
        // 初始化暗色主题色彩混合模糊参数
        darkBlurParams.setBlurRadius(8f);
        // Dark saturation is 1.1f against 1.5f for light, with the same 8f radius and scale factor
        // 2f.
        darkBlurParams.setSaturation(1.1f);
        darkBlurParams.setScaleFactor(2f);
        // Mix count 2 matches the two colors, two ints and two blend modes set on each theme.
        darkBlurParams.setMixCount(2);
        darkBlurParams.setMixColors(new int[]{0x000000, 0x787878}, new int[]{38, 77});
        darkBlurParams.setBlendModes(new BlendMode[]{BlendMode.SRC_OVER, BlendMode.LUMINOSITY});
        // 初始化亮色主题色彩混合模糊参数
        lightBlurParams.setBlurRadius(8f);
        lightBlurParams.setSaturation(1.5f);
        lightBlurParams.setScaleFactor(2f);
        lightBlurParams.setMixCount(2);
        lightBlurParams.setMixColors(new int[]{0xF7F7F7, 0xFFFFFF}, new int[]{102, 26});
        lightBlurParams.setBlendModes(new BlendMode[]{BlendMode.SRC_OVER, BlendMode.LIGHTEN});
    }

    @Override
    protected void initHighLight(HighLightParam lightHighLight, HighLightParam darkHighLight) {
        super.initHighLight(lightHighLight, darkHighLight);
        // 初始化亮色主题边缘高光参数
        lightHighLight.setAngle(0b11101011);
        lightHighLight.setWidth(6f);
        lightHighLight.setColor(0xFFFFFF, 230);
        //初始化暗色主题边缘高光参数
        darkHighLight.setAngle(0b11101011);
        darkHighLight.setWidth(6f);
        darkHighLight.setColor(0xFFFFFF, 102);
    }

    @Override
    protected void initOuterShadow(ShadowParam lightOuterShadow, ShadowParam darkOuterShadow) {
        // Parent first; the dark and light shadows written after it are identical.
        super.initOuterShadow(lightOuterShadow, darkOuterShadow);
        // 初始化暗色主题外部阴影参数
        darkOuterShadow.setOffsetX(0f);
        darkOuterShadow.setOffsetY(4f);
        darkOuterShadow.setBlurRadius(30f);
        darkOuterShadow.setColor(0x00, 20);
        darkOuterShadow.setShadowMode(2);
        // 初始化亮色主题外部阴影参数
        lightOuterShadow.setOffsetX(0f);
        lightOuterShadow.setOffsetY(4f);
        lightOuterShadow.setBlurRadius(30f);
        lightOuterShadow.setColor(0x00, 20);
        lightOuterShadow.setShadowMode(2);
    }
}
