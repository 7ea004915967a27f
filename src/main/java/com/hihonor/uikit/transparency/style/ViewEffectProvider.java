package com.hihonor.uikit.transparency.style;

import com.hihonor.uikit.transparency.effect.ViewEffectType;

import java.util.ArrayList;

/**
 * Provides the effect types of a view style
 *
 */
public interface ViewEffectProvider {
    /**
     * Returns the effect types
     *
     * @return effect types
     */
    ArrayList<ViewEffectType> getEffectTypes();
}
