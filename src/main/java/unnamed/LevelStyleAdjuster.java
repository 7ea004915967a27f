/*
 * Turns a transparency level into shadow alpha and stroke width with quadratic curves. The level
 * is divided by 100 to give the progress value. Dark mode uses its own shadow coefficients, but
 * the same stroke curve.
 */
package unnamed;

/**
 * Transparency level style adjuster
 */
public class LevelStyleAdjuster extends AnimationStyleBase {
    @Override
    protected void applyShadowLevel(StyleParams transStyleParams, int level) {
        float progress = level / 100f;
        // Level 0 gives 0.25 × 255, truncated to 63. Level 100 gives 0.12 × 255, truncated to 30.
        int alpha = (int) ((-0.22f * progress + 0.09f * progress * progress + 0.25f) * 255.0f);
        float lightAlpha = 0.3f * 255f;
        transStyleParams.setShadowColors(new int[]{alpha, (int) lightAlpha});
    }

    @Override
    protected void applyStrokeLevel(StyleParams transStyleParams, int level) {
        // stroke interpolation
        float progress = level / 100f;
        // Level 0 gives a width of 8. Level 100 gives 4.17 − 9.17 + 8, about 3.
        float strokeWidth = 4.17f * progress * progress - 9.17f * progress + 8;
        transStyleParams.setStrokeWidth(strokeWidth);
    }

    @Override
    protected void applyShadowLevelDark(StyleParams transStyleParams, int level) {
        // shadow interpolation
        float progress = level / 100f;
        // Level 0 gives 0.45 × 255, truncated to 114. Level 100 gives roughly 0.40 × 255, about
        // 102. Alpha changes much less across levels than in light mode.
        int alpha = (int) ((-0.07f * progress + 0.02f * progress * progress + 0.45f) * 255.0f);
        float lightAlpha = 0.1f * 255f;
        transStyleParams.setShadowColors(new int[]{alpha, (int) lightAlpha});
    }

    @Override
    protected void applyStrokeLevelDark(StyleParams transStyleParams, int level) {
        float progress = level / 100f;
        float strokeWidth = 4.17f * progress * progress - 9.17f * progress + 8;
        transStyleParams.setStrokeWidth(strokeWidth);
    }
}
