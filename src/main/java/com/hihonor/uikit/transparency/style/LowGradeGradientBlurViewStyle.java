/*
 * Low-grade gradient blur style: LowGradientContainerEffect renders color animations, and refresh
 * applies only GRADIENT_BLUR after writing the gradient mode into the low-grade gradient.
 */
package com.hihonor.uikit.transparency.style;

import android.view.View;

import com.hihonor.uikit.transparency.data.repo.lowgrade.ILowGradeMaterialRepo;
import com.hihonor.uikit.transparency.effect.ViewEffectType;

import unnamed.AlphaArrayTarget;
import unnamed.EffectParams;
import unnamed.LowGradeBlurUtils;
import unnamed.LowGradientContainerEffect;

/**
 * low-grade gradient blur style
 *
 */
public class LowGradeGradientBlurViewStyle extends HnGradientBlurStyle {

    public LowGradeGradientBlurViewStyle(
        View view,
        int gradientMode,
        StyleType stylePolicy, TransStyleBuilder styleBuilder, int scenes) {
        super(view, gradientMode, stylePolicy, styleBuilder, scenes);
    }

    @Override
    protected void createMaterial() {
        effectRenderer = new LowGradientContainerEffect();
    }

    @Override
    protected void applyGradientParams(EffectParams info) {
        // Null params, repo or gradient leave everything unchanged; the base calls this with null
        // when no params were found.
        ILowGradeMaterialRepo materialInfo = null;
        if (info != null) {
            materialInfo = info.getLowGradeRepo();
        }
        if (materialInfo != null) {
            AlphaArrayTarget lowGradeGradientInfo = materialInfo.getGradient();
            if (lowGradeGradientInfo != null) {
                lowGradeGradientInfo.setGradientMode(gradientMode);
            }
        }
    }

    @Override
    protected void refreshMaterial() {
        // Also returns when params are null, so a call before any fetch does nothing.
        if (effectParams == null || !getEffectTypes().contains(ViewEffectType.GRADIENT_BLUR)) {
            return;
        }
        ILowGradeMaterialRepo lowGradeMaterialInfo = effectParams.getLowGradeRepo();
        if (lowGradeMaterialInfo == null) {
            return;
        }
        // Written again right before applying, so the material gets the current gradient mode.
        applyGradientParams(effectParams);

        material.apply(view, LowGradeBlurUtils.wrapAsList(ViewEffectType.GRADIENT_BLUR),
            sharedArgs, effectParams);
    }
}
