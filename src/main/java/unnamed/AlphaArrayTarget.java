package unnamed;

import java.util.Arrays;

/**
 * Gradient material of the mid, low and compat repos: colours with their stop positions, a mask
 * colour laid over them and whether the gradient is blurred.
 */
public class AlphaArrayTarget implements GradientColors {
    protected boolean gradientBlur;

    protected int maskColor;

    protected int[] colors;

    protected float[] positions;

    public AlphaArrayTarget() {
    }

    /**
     * Copy with its own arrays, so later changes to source do not show through.
     */
    public AlphaArrayTarget(AlphaArrayTarget source) {
        this.gradientBlur = source.gradientBlur;
        this.maskColor = source.maskColor;
        this.colors = source.colors == null ? null : Arrays.copyOf(source.colors, source.colors.length);
        this.positions = source.positions == null ? null
                : Arrays.copyOf(source.positions, source.positions.length);
    }

    public boolean isGradientBlur() {
        return gradientBlur;
    }

    public void setGradientBlur(boolean gradientBlur) {
        this.gradientBlur = gradientBlur;
    }

    public int getMaskColor() {
        return maskColor;
    }

    public void setMaskColor(int maskColor) {
        this.maskColor = maskColor;
    }

    @Override
    public int[] getColors() {
        return colors;
    }

    @Override
    public void setColors(int[] colors) {
        this.colors = colors;
    }

    public float[] getPositions() {
        return positions;
    }

    public void setPositions(float[] positions) {
        this.positions = positions;
    }

    @Override
    public String toString() {
        return "AlphaArrayTarget:gradientBlur=" + gradientBlur + ", maskColor=" + ColorUtils.formatColor(maskColor)
                + ", colors=" + ColorUtils.formatColors(colors) + ", positions=" + ColorUtils.formatFloats(positions);
    }
}
