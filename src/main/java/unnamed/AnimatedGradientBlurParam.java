package unnamed;

/**
 * Snapshot of a gradient blur taken when an animation starts (see GradientBlurParam's copy
 * constructor), so the animation works on its own arrays.
 */
public class AnimatedGradientBlurParam extends GradientBlurParam {
    public AnimatedGradientBlurParam(GradientBlurParam source) {
        super(source);
    }
}
