/*
 * Low-grade fill variant of the blur style, with LowGradeFillMaterial as its renderer; refresh
 * needs FILL among the effect types and a color in the low-grade repo.
 */
package com.hihonor.uikit.transparency.style;

import android.view.View;

import com.hihonor.uikit.transparency.data.repo.lowgrade.ILowGradeMaterialRepo;
import com.hihonor.uikit.transparency.effect.ViewEffectType;

import unnamed.LowGradeFillMaterial;

/**
 * low-grade fill style
 *
 */
public class LowGradeFillViewStyle extends BlurViewStyle {
    public LowGradeFillViewStyle(View view, StyleType stylePolicy,
        TransStyleBuilder styleBuilder, int scenes) {
        super(view, stylePolicy, styleBuilder, scenes);
    }

    @Override
    protected void createMaterial() {
        effectRenderer = new LowGradeFillMaterial();
    }

    @Override
    protected void refreshMaterial() {
        if (!getEffectTypes().contains(ViewEffectType.FILL)) {
            return;
        }
        ILowGradeMaterialRepo lowGradeMaterialInfo = effectParams.getLowGradeRepo();
        if (lowGradeMaterialInfo == null || lowGradeMaterialInfo.getColor() == null) {
            return;
        }
        material.apply(view, getEffectTypes(), sharedArgs, effectParams);
    }
}
