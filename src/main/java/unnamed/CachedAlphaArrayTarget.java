package unnamed;

/**
 * Snapshot of a gradient material taken when an animation starts, so the animation works on its
 * own copy while the repo's light and dark materials stay as they are.
 */
public class CachedAlphaArrayTarget extends AlphaArrayTarget {
    public CachedAlphaArrayTarget(AlphaArrayTarget source) {
        super(source);
    }
}
