/*
 * Supplies the light and dark material values for one small-widget scene in which the glass layer
 * is switched off. Each init hook first lets the base class fill in its defaults. It then
 * overwrites selected fields on both parameter objects, so the values written here win over
 * anything the base sets for the same fields. Blur, glass, highlight and outer shadow are each set
 * in their own hook, which always receives the light and dark objects together.
 */
package com.hihonor.uikit.transparency.data.repo.highgrade.liquid.smallwidget;

import android.graphics.Color;

import com.hihonor.uikit.transparency.data.repo.highgrade.BaseHighGradeMaterialRepo;

import unnamed.BlurParam;
import unnamed.GlassParam;
import unnamed.HighlightParam;
import unnamed.SceneIds;
import unnamed.ShadowParam;

public class LiquidSmallOffHighGeneral extends BaseHighGradeMaterialRepo {
    public LiquidSmallOffHighGeneral(int type) {
        super(type);
    }

    @Override
    public int getIndex() {
        return SceneIds.LIQUID_SMALL_OFF_HIGH_GENERAL;
    }

    @Override
    protected void initBlurParams(BlurParam light, BlurParam dark) {
        super.initBlurParams(light, dark);
        // Two colours are paired with a parallel int array of the same length (166, 102). Dark
        // keeps those values but swaps to a black-to-grey pair and a smaller scale.
        light.setColorStops(new int[]{0xFFFFFF, 0xFCFCFC},
                new int[]{166, 102});
        light.setBlurRadius(24f);
        light.setScale(1.5f);

        dark.setColorStops(new int[]{0x000000, 0x4D4D4D},
                new int[]{166, 102});
        dark.setBlurRadius(24f);
        dark.setScale(1.1f);
    }

    @Override
    protected void initLiquid(GlassParam light, GlassParam dark) {
        super.initLiquid(light, dark);
        // Color.argb(0, 0, 0, 0) is 0, a fully transparent colour. Depth, blur and reflectance are
        // zeroed, opacity and refractive index are 1, and setEnabled(false) turns the glass off
        // for both variants.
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
    protected void initHighLight(HighlightParam light, HighlightParam dark) {
        super.initHighLight(light, dark);
        light.setAngle(235);
        light.setThickness(6f);
        // (int) (255 * 0.0f) evaluates to 0, so both highlights are white with zero alpha. Dark
        // sets no thickness here and keeps whatever the base assigns.
        light.setColorWithAlpha(0xFFFFFF, (int) (255 * 0.0f));
        dark.setAngle(235);
        dark.setColorWithAlpha(0xFFFFFF, (int) (255 * 0.0f));
    }

    @Override
    protected void initOuterShadow(ShadowParam light, ShadowParam dark) {
        super.initOuterShadow(light, dark);
        light.setRadius(30f);
        light.setOffsetY(4f);
        light.setRange(0, 20);
        dark.setRadius(30f);
        dark.setOffsetY(4f);
        dark.setRange(0, 20);
    }
}
