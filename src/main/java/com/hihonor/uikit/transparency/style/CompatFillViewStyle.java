/*
 * Compat fill variant of the blur style: it installs no renderer, so base color animations skip
 * their renderer step, and it never enables color pick.
 */
package com.hihonor.uikit.transparency.style;

import android.view.View;

import com.hihonor.uikit.transparency.data.repo.compat.ICompatMaterialRepo;
import com.hihonor.uikit.transparency.effect.ViewEffectType;

import unnamed.EffectManager;

/**
 * compat transparency fill style
 *
 */
public class CompatFillViewStyle extends BlurViewStyle {
    public CompatFillViewStyle(View view, StyleType stylePolicy, TransStyleBuilder builder, int scenes) {
        super(view, stylePolicy, builder, scenes);
    }

    /**
     * Leaves effectRenderer null.
     */
    @Override
    protected void createMaterial() {

    }

    @Override
    protected void refreshMaterial() {
        // Refreshes only when FILL is an effect type and the compat repo holds a color material.
        if (!getEffectTypes().contains(ViewEffectType.FILL)) {
            return;
        }
        ICompatMaterialRepo materialInfo = effectParams.getCompatRepo();
        if (materialInfo == null || materialInfo.getColorMaterial() == null) {
            return;
        }
        material.apply(view, getEffectTypes(), sharedArgs, effectParams);
    }

    // disable all colorPick for CompatFillViewStyle.
    @Override
    public void enableColorPick(EffectManager listener) {

    }
}
