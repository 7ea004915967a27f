package com.hihonor.uikit.transparency.style;

import android.view.View;

import com.hihonor.uikit.transparency.effect.ViewEffectType;

import java.util.ArrayList;

/**
 * General transparent style: the view is drawn with the style's material, using the effect types
 * the material has for the style type and the device grade. It has no colour-mode animator, so a
 * colour-mode change switches the scenes and reapplies the params directly.
 */
public class MaterialViewStyle extends BaseViewStyle {
    public MaterialViewStyle(View view, StyleType type, TransStyleBuilder builder, int scenes) {
        super(view, type, builder, scenes);
    }

    @Override
    protected void createMaterial() {
    }

    @Override
    protected boolean isClipEnabled() {
        // The transparency switch change needs no clip handling here.
        return false;
    }

    @Override
    public ArrayList<ViewEffectType> getEffectTypes() {
        return material.getEffectTypes(styleType);
    }

    @Override
    protected void refreshMaterial() {
        if (effectParams == null) {
            return;
        }
        material.apply(view, getEffectTypes(), sharedArgs, effectParams);
    }
}
