package com.hihonor.uikit.hwcommon.anim;

import android.view.animation.Interpolator;

/**
 * Cubic Bezier easing from (0, 0) to (1, 1) with control points (x1, y1) and (x2, y2), as in CSS
 * cubic-bezier(): the input is read as x, the output is the curve's y at that x.
 */
public class HwCubicBezierInterpolator implements Interpolator {
    private static final int MAX_ITERATIONS = 20;

    private static final float PRECISION = 1.0E-5F;

    private final float x1;

    private final float y1;

    private final float x2;

    private final float y2;

    public HwCubicBezierInterpolator(float x1, float y1, float x2, float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    private static float bezier(float t, float p1, float p2) {
        float u = 1F - t;
        return 3F * u * u * t * p1 + 3F * u * t * t * p2 + t * t * t;
    }

    @Override
    public float getInterpolation(float input) {
        if (input <= 0F) {
            return 0F;
        }
        if (input >= 1F) {
            return 1F;
        }
        // x(t) rises from 0 to 1 for control x values in [0, 1], so bisection finds t.
        float low = 0F;
        float high = 1F;
        float t = input;
        for (int i = 0; i < MAX_ITERATIONS; i++) {
            float x = bezier(t, x1, x2);
            if (Math.abs(x - input) < PRECISION) {
                break;
            }
            if (x < input) {
                low = t;
            } else {
                high = t;
            }
            t = (low + high) / 2F;
        }
        return bezier(t, y1, y2);
    }
}
