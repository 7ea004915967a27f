/*
 * Blur variant of the base style: it installs BlurMaterial as the renderer for animated color mode
 * changes and takes its effect types from the material for the current style type.
 */
package com.hihonor.uikit.transparency.style;

import android.view.View;

import com.hihonor.uikit.transparency.data.repo.highgrade.IHighGradeMaterialRepo;
import com.hihonor.uikit.transparency.effect.ViewEffectType;

import java.util.ArrayList;

import unnamed.BlurMaterial;

/**
 * View style class for blurring.
 *
 */
public class BlurViewStyle extends BaseViewStyle {
    public BlurViewStyle(View view, StyleType type, TransStyleBuilder styleBuilder, int scenes) {
        super(view, type, styleBuilder, scenes);
    }

    @Override
    protected boolean isClipEnabled() {
        return false;
    }

    @Override
    protected void createMaterial() {
        effectRenderer = new BlurMaterial();
    }

    @Override
    public ArrayList<ViewEffectType> getEffectTypes() {
        // Relies on the material created in the base constructor.
        return material.getEffectTypes(styleType);
    }

    @Override
    protected void refreshMaterial() {
        // Pushes params to the material only when BLUR is among the effect types and the
        // high-grade blur repo holds blur params; base callers invoke this only with params
        // present.
        if (!getEffectTypes().contains(ViewEffectType.BLUR)) {
            return;
        }
        IHighGradeMaterialRepo middleMaterialInfo = effectParams.getHighGradeBlurRepo();
        if (middleMaterialInfo == null || middleMaterialInfo.getBlurParams() == null) {
            return;
        }
        material.apply(view, getEffectTypes(), sharedArgs, effectParams);
    }
}
