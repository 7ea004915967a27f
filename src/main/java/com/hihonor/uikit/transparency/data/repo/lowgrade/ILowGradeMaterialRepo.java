/*
 * Contract for low-grade material repos: parameter access plus getters for gradient, colour,
 * border and shadow. The implementations shown return null for whichever getters they do not fill.
 */
package com.hihonor.uikit.transparency.data.repo.lowgrade;

import unnamed.AlphaArrayTarget;
import unnamed.ColorParam;
import unnamed.GradientParams;
import unnamed.FloatingParam;
import unnamed.IndexedValue;
import unnamed.ShadowParam;

public interface ILowGradeMaterialRepo extends IndexedValue {
    GradientParams getParams();

    AlphaArrayTarget getGradient();

    FloatingParam getColor();

    ColorParam getBorder();

    ShadowParam getShadow();
}
