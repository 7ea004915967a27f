/*
 * Compat gradient blur style: it installs no renderer, applies only the GRADIENT_BLUR effect on
 * refresh, writes the gradient mode into the compat gradient material, and never enables color
 * pick.
 */
package com.hihonor.uikit.transparency.style;

import android.view.View;

import com.hihonor.uikit.transparency.data.repo.compat.ICompatMaterialRepo;
import com.hihonor.uikit.transparency.effect.ViewEffectType;

import unnamed.AlphaArrayTarget;
import unnamed.EffectManager;
import unnamed.EffectParams;
import unnamed.ListWrapper;

/**
 * compat gradient blur style
 *
 */
public class CompatGradientBlurViewStyle extends HnGradientBlurStyle {

    public CompatGradientBlurViewStyle(
        View view,
        int gradientMode, StyleType stylePolicy, TransStyleBuilder builder, int scenes) {
        super(view, gradientMode, stylePolicy, builder, scenes);
    }

    @Override
    protected void createMaterial() {

    }

    @Override
    protected void refreshMaterial() {
        // Refresh needs GRADIENT_BLUR among the effect types and a compat repo; base callers
        // invoke it only with params present.
        if (!getEffectTypes().contains(ViewEffectType.GRADIENT_BLUR)) {
            return;
        }
        ICompatMaterialRepo compatMaterialInfo = effectParams.getCompatRepo();
        if (compatMaterialInfo == null) {
            return;
        }
        // The gradient mode is written again right before applying, since the base writes it only
        // when params are fetched.
        applyGradientParams(effectParams);

        // A one-element list, so the material's other effect types are not reapplied here.
        material.apply(view, ListWrapper.wrapAsList(ViewEffectType.GRADIENT_BLUR),
            sharedArgs, effectParams);
    }

    @Override
    protected void applyGradientParams(EffectParams info) {
        // Null params, or a missing repo or gradient material, leave everything unchanged; the
        // base also calls this with null params.
        ICompatMaterialRepo materialInfo = null;
        if (info != null) {
            materialInfo = info.getCompatRepo();
        }

        if (materialInfo != null) {
            AlphaArrayTarget paramsMaterial = materialInfo.getGradientMaterial();
            if (paramsMaterial != null) {
                paramsMaterial.setGradientMode(gradientMode);
            }
        }
    }

    // disable all colorPick for CompatGradientBlurViewStyle.
    @Override
    public void enableColorPick(EffectManager listener) {

    }
}
