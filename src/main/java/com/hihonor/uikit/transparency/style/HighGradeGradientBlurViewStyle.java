/*
 * High-grade gradient blur style: it installs MidGradientContainerEffect as the color animation
 * renderer, and on refresh applies only the GRADIENT_BLUR effect after writing the gradient mode
 * into the params.
 */
package com.hihonor.uikit.transparency.style;

import android.view.View;

import com.hihonor.uikit.transparency.data.repo.highgrade.IHighGradeMaterialRepo;
import com.hihonor.uikit.transparency.effect.ViewEffectType;

import unnamed.AlphaArrayTarget;
import unnamed.EffectParams;
import unnamed.HighGradeBlurUtils;
import unnamed.MidGradientContainerEffect;

/**
 * high-grade gradient blur style
 *
 */
public class HighGradeGradientBlurViewStyle extends HnGradientBlurStyle {

    public HighGradeGradientBlurViewStyle(View view, int gradientMode, StyleType stylePolicy, TransStyleBuilder builder, int scenes) {
        super(view, gradientMode, stylePolicy, builder, scenes);
    }

    @Override
    protected void createMaterial() {
        effectRenderer = new MidGradientContainerEffect();
    }

    @Override
    protected void refreshMaterial() {
        // Refresh needs GRADIENT_BLUR among the effect types and a high-grade gradient repo.
        if (!getEffectTypes().contains(ViewEffectType.GRADIENT_BLUR)) {
            return;
        }
        IHighGradeMaterialRepo middleMaterialInfo = effectParams.getHighGradeGradientRepo();
        if (middleMaterialInfo == null) {
            return;
        }

        applyGradientParams(effectParams);

        // A one-element list, so the material's other effect types are not reapplied here.
        material.apply(view, HighGradeBlurUtils.wrapAsList(ViewEffectType.GRADIENT_BLUR), sharedArgs, effectParams);
    }

    @Override
    protected void applyGradientParams(EffectParams info) {
        IHighGradeMaterialRepo highGradeMaterialInfo = null;
        if (info != null) {
            highGradeMaterialInfo = info.getHighGradeGradientRepo();
        }

        // The gradient mode is set only when the repo's animator params are an AlphaArrayTarget;
        // other animator params are left untouched, as are null params.
        if (highGradeMaterialInfo != null && highGradeMaterialInfo.getAnimatorParams() instanceof AlphaArrayTarget) {
            AlphaArrayTarget animatorParams = (AlphaArrayTarget)highGradeMaterialInfo.getAnimatorParams();
            animatorParams.setGradientMode(gradientMode);
        }
    }
}
