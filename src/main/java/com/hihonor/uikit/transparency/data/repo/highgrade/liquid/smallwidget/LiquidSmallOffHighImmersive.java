/*
 * Configures the immersive form of the glass-off small-widget scene, using the same hooks as the
 * general form. Each hook calls the base first and then overrides the light and dark objects.
 * Compared with the general setup, the blur radius drops from 24 to 12, both variants use
 * different colour-stop values, and the shadow's vertical offset is 2 instead of 4. The glass
 * layer is still neutralised and disabled.
 */
package com.hihonor.uikit.transparency.data.repo.highgrade.liquid.smallwidget;

import android.graphics.Color;

import com.hihonor.uikit.transparency.data.repo.highgrade.BaseHighGradeMaterialRepo;

import unnamed.BlurParam;
import unnamed.GlassParam;
import unnamed.HighlightParam;
import unnamed.SceneIds;
import unnamed.ShadowParam;

public class LiquidSmallOffHighImmersive extends BaseHighGradeMaterialRepo
{
    public LiquidSmallOffHighImmersive(int type)
    {
        super(type);
    }

    @Override
    public int getIndex()
    {
        return SceneIds.LIQUID_SMALL_OFF_HIGH_IMMERSIVE;
    }

    @Override
    protected void initBlurParams(BlurParam light, BlurParam dark)
    {
        super.initBlurParams(light, dark);
        // Light pairs two near-white colours with the values 166 and 26. Dark uses the
        // black-to-grey pair with 128 and 77.
        light.setColorStops(new int[] { 0xF7F7F7, 0xffffff }, new int[] { 166, 26 });
        light.setBlurRadius(12f);
        light.setScale(1.5f);

        dark.setColorStops(new int[] { 0x000000, 0x4D4D4D }, new int[] { 128, 77 });
        dark.setBlurRadius(12f);
        dark.setScale(1.1f);
    }

    @Override
    protected void initLiquid(GlassParam light, GlassParam dark)
    {
        super.initLiquid(light, dark);
        // Both variants get a transparent colour, zero depth, blur and reflectance, and opacity
        // and refractive index of 1. After that, setEnabled(false) turns the glass off.
        dark.setColor(Color.argb(0, 0, 0, 0));
        dark.setDepth(0f);
        dark.setBlur(0f);
        dark.setOpacity(1f);
        dark.setRefractiveIndex(1f);
        dark.setReflectance(0f);
        dark.setEnabled(false);
        light.setColor(Color.argb(0, 0, 0, 0));
        light.setDepth(0f);
        light.setBlur(0f);
        light.setOpacity(1f);
        light.setRefractiveIndex(1f);
        light.setReflectance(0f);
        light.setEnabled(false);
    }

    @Override
    protected void initHighLight(HighlightParam light, HighlightParam dark)
    {
        super.initHighLight(light, dark);
        light.setAngle(235);
        light.setThickness(6f);
        // 255 * 0.0f cast to int is 0, so both highlights are white at zero alpha. Unlike the
        // general glass-off variant, dark also gets an explicit thickness of 6.
        light.setColorWithAlpha(0xFFFFFF, (int)(255 * 0.0f));
        dark.setAngle(235);
        dark.setThickness(6f);
        dark.setColorWithAlpha(0xFFFFFF, (int)(255 * 0.0f));
    }

    @Override
    protected void initOuterShadow(ShadowParam light, ShadowParam dark)
    {
        super.initOuterShadow(light, dark);
        light.setRadius(30f);
        light.setOffsetY(2f);
        light.setRange(0, 20);
        dark.setRadius(30f);
        dark.setOffsetY(2f);
        dark.setRange(0, 20);
    }
}
