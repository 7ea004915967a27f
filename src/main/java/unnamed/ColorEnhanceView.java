package unnamed;

/**
 * A view that enhances its own colours (and its children's) when the blur behind it changes;
 * HnBlurSwitch hands the whole subtree to it.
 */
public interface ColorEnhanceView {
    void applyColorEnhance(boolean isBlurEnabled);
}
