package com.hihonor.uikit.hwcommon.anim;

import android.view.animation.PathInterpolator;

/**
 * Cubic Bezier easing from (0, 0) to (1, 1) with control points (x1, y1) and (x2, y2), as in CSS
 * cubic-bezier(): the input is read as x, the output is the curve's y at that x.
 */
public class HwCubicBezierInterpolator extends PathInterpolator {
    public HwCubicBezierInterpolator(float x1, float y1, float x2, float y2) {
        super(x1, y1, x2, y2);
    }
}
