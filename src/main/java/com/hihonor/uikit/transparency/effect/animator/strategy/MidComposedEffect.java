/*
 * Groups scaling, deformation and micro movement under one ShadowController for a view, the same
 * set HighComposedEffect uses minus glow.
 */
package com.hihonor.uikit.transparency.effect.animator.strategy;

import android.view.View;

import com.hihonor.uikit.transparency.effect.ViewEffectType;

import java.util.ArrayList;

import unnamed.ShadowController;

/**
 * This composed effect is to merge Scaling/Deformation and MicroMoving animators
 */
public class MidComposedEffect extends ShadowController {

    /**
     * One list per class, filled once and returned as-is by getEffectTypes; getEffectType returns
     * null because no single type describes the set.
     */
    private static final ArrayList<ViewEffectType> effectTypes =
            new ArrayList<ViewEffectType>() {
                {
                    add(ViewEffectType.SCALING);
                    add(ViewEffectType.DEFORMATION);
                    add(ViewEffectType.MICRO_MOVEMENT);
                }
            };

    /**
     * Constructor
     *
     * @param view view
     */
    public MidComposedEffect(View view) {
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
