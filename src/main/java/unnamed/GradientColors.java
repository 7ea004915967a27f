package unnamed;

/**
 * A material value holding a color array that can be read and replaced.
 */
public interface GradientColors extends EffectInfo {
    int[] getColors();

    void setColors(int[] colors);
}
