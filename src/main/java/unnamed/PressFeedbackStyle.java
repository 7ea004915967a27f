/*
 * Supplies per-frame ring alphas and radius for a press feedback effect, using the same curves for
 * press and release.
 */
package unnamed;

public class PressFeedbackStyle extends AnimationStyleBase {

    @Override
    protected void applyPressAlphas(StyleParams styleParams, int currentFrame) {
        // Frames 0 to 100 map to progress 0 to 1; the outer alpha falls from 229 to 102 while the
        // inner one stays at 102.
        float progress = currentFrame * 1.0f / 100.0f;
        int outRingMaxAlpha = (int) ((-0.5f * progress + 0.9f) * 255f);
        int innerRingMinAlpha = (int) (0.4 * 255);
        styleParams.setAlphas(
            new int[]{outRingMaxAlpha, innerRingMinAlpha}
        );
    }

    @Override
    protected void applyPressRadius(StyleParams styleParams, int currentFrame) {
        float progress = currentFrame * 1.0f / 100.0f;
        // Quadratic radius: 4 at frame 0, 2.385 at frame 50, 1.82 at frame 100.
        styleParams.setRadius(2.1f * progress * progress - 4.28f * progress + 4f);
    }

    @Override
    protected void applyReleaseAlphas(StyleParams styleParams, int currentFrame) {
        float progress = currentFrame * 1.0f / 100.0f;
        int outRingMaxAlpha = (int) ((-0.5f * progress + 0.9f) * 255f);
        int innerRingMinAlpha = (int) (0.4 * 255);
        styleParams.setAlphas(
            new int[]{outRingMaxAlpha, innerRingMinAlpha}
        );
    }

    @Override
    protected void applyReleaseRadius(StyleParams styleParams, int currentFrame) {
        float progress = currentFrame * 1.0f / 100.0f;
        styleParams.setRadius(2.1f * progress * progress - 4.28f * progress + 4f);
    }
}
