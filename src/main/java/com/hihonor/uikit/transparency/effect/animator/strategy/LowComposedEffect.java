/*
 * Wraps a view in a ShadowController that covers only the scaling effect, with getEffectType
 * returning null like the other composed controllers.
 */
package com.hihonor.uikit.transparency.effect.animator.strategy;

import android.view.View;

import com.hihonor.uikit.transparency.effect.ViewEffectType;

import java.util.ArrayList;

import unnamed.ShadowController;

/**
 * LowComposedEffect
 */
public class LowComposedEffect extends ShadowController {
    /**
     * Public as well as static, so code outside the class can read or change the list every
     * instance returns.
     */
    public static final ArrayList<ViewEffectType> effectTypes = new ArrayList<ViewEffectType>() {
        {
            add(ViewEffectType.SCALING);
        }
    };

    public LowComposedEffect(View view) {
        super(view);
    }

    @Override
    public ArrayList<ViewEffectType> getEffectTypes() {
        return effectTypes;
    }

    @Override
    public ViewEffectType getEffectType() {
        return null;
    }
}
