/*
 * Contract for high-grade material repos: each reports its index, exposes colour-pick params, and
 * maps a ViewEffectType to an effect. Blur and animator params default to null, so an
 * implementation overrides only the one it supplies.
 */
package com.hihonor.uikit.transparency.data.repo.highgrade;

import com.hihonor.uikit.transparency.effect.ViewEffectType;

import unnamed.EffectInfo;
import unnamed.GradientColors;
import unnamed.GradientParams;
import unnamed.IndexedValue;
import unnamed.StyleParams;

public interface IHighGradeMaterialRepo extends IndexedValue {

    default StyleParams getBlurParams() {
        return null;
    }

    GradientParams getColorPick();

    default GradientColors getAnimatorParams() {
        return null;
    }

    /**
     * Implementations shown here return null for effect types they do not handle.
     */
    EffectInfo getMaterialFor(ViewEffectType type);
}
