/*
 * Configures the immersive glass-on small-widget scene. Its glass, highlight and outer-shadow
 * values match the general glass-on setup. Blur differs: the radius is smaller at 1.5, the colour
 * stops are different, and both variants use LUMINOSITY. It also overrides the colour-pick hook.
 * Every override calls its base method first, so the values written afterwards take precedence
 * over the base defaults.
 */
package com.hihonor.uikit.transparency.data.repo.highgrade.liquid.smallwidget;

import android.graphics.BlendMode;
import android.graphics.Color;

import com.hihonor.uikit.transparency.data.repo.highgrade.BaseHighGradeMaterialRepo;

import unnamed.BlurParam;
import unnamed.ColorUpdateParam;
import unnamed.GlassParam;
import unnamed.HighlightParam;
import unnamed.SceneIds;
import unnamed.ShadowParam;

public class LiquidSmallOnHighImmersive extends BaseHighGradeMaterialRepo
{
    public LiquidSmallOnHighImmersive(int type)
    {
        super(type);
    }

    @Override
    public int getIndex()
    {
        return SceneIds.LIQUID_SMALL_ON_HIGH_IMMERSIVE;
    }

    @Override
    protected void initBlurParams(BlurParam light, BlurParam dark)
    {
        super.initBlurParams(light, dark);
        dark.setBlurRadius(1.5f);
        dark.setScale(1.1f);
        dark.setSpread(2.0f);
        dark.setPasses(2);
        // 255 * 3 / 20 is 765 / 20, which truncates from 38.25 to 38 for dark's first stop.
        // Light's first stop is 255 * 2 / 5 = 102.
        dark.setColorStops(new int[] { 0x000000, 0x787878 }, new int[] { 255 * 3 / 20, 77 });
        dark.setBlendModes(new BlendMode[]{ BlendMode.SRC_OVER, BlendMode.LUMINOSITY });
        light.setBlurRadius(1.5f);
        light.setScale(1.5f);
        light.setSpread(2.0f);
        light.setPasses(2);
        light.setColorStops(new int[] { 0xF7F7F7, 0xFFFFFF }, new int[] { 255 * 2 / 5, 26 });
        light.setBlendModes(new BlendMode[]{ BlendMode.SRC_OVER, BlendMode.LUMINOSITY });
    }

    @Override
    protected void initColorPick(ColorUpdateParam param)
    {
        // Runs after the base colour-pick defaults. The level, strength and the dark and light
        // background and child values are all set, but setEnabled(false) leaves the pick flagged
        // off.
        super.initColorPick(param);
        param.setLevel(1);
        param.setEnabled(false);
        param.setStrength(15);
        param.setDarkBgValue(58);
        param.setLightBgValue(70);
        param.setDarkChildValue(52);
        param.setLightChildValue(70);
    }

    @Override
    protected void initLiquid(GlassParam light, GlassParam dark)
    {
        super.initLiquid(light, dark);
        // The tint matches the general glass-on scene. #80000000 gives dark black at alpha 128,
        // and #40000000 gives light alpha 64.
        dark.setColor(Color.parseColor("#80000000"));
        dark.setBlur(0.3f);
        dark.setOpacity(0.54f);
        dark.setRefractiveIndex(0.52f);
        dark.setReflectance(0.1f);
        light.setColor(Color.parseColor("#40000000"));
        light.setBlur(0.3f);
        light.setOpacity(0.54f);
        light.setRefractiveIndex(0.52f);
        light.setReflectance(0.1f);
    }

    @Override
    protected void initHighLight(HighlightParam light, HighlightParam dark)
    {
        super.initHighLight(light, dark);
        light.setAngle(235);
        light.setThickness(5f);
        // The light highlight's alpha is 230 against dark's 102. Both are white at angle 235 with
        // thickness 5.
        light.setColorWithAlpha(0xFFFFFF, 230);
        dark.setAngle(235);
        dark.setThickness(5f);
        dark.setColorWithAlpha(0xFFFFFF, 102);
    }

    @Override
    protected void initOuterShadow(ShadowParam light, ShadowParam dark)
    {
        super.initOuterShadow(light, dark);
        dark.setOffsetX(0f);
        dark.setOffsetY(4f);
        dark.setRadius(30f);
        dark.setRange(0, 20);
        dark.setStyle(2);
        light.setOffsetX(0f);
        light.setOffsetY(4f);
        light.setRadius(30f);
        light.setRange(0, 20);
        light.setStyle(2);
    }
}
