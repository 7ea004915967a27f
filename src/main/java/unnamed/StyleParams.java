/*
 * Holds effect settings: radius, saturation, scale, pass count, blend modes and a color list kept
 * both as full colors and as separate rgb and alpha arrays. setColors splits colors into the two
 * arrays through AlphaUtils, while setAlphas and setColorsAndAlphas merge them back, so the forms
 * agree only when changed through these setters. The radius is rescaled whenever it is set.
 * isSameParam compares only colors, passes, radius and saturation.
 */
package unnamed;

import android.graphics.BlendMode;

import java.util.Arrays;

public class StyleParams implements EffectInfo {
    /**
     * scaledRadius also assigns radiusFactor, and radiusFactor has no initializer of its own, so
     * the factor set here survives field initialization.
     */
    private float radius = scaledRadius(8);
    private float radiusFactor ;
    private float saturation = 0;
    private float scale = 2.0f;
    private int passes = 2;
    private int[] rgbColors = null;
    private int[] alphas = null;
    private int[] colors = null;

    private BlendMode[] blendModes = null;

    public StyleParams() {
    }

    /**
     * Two nulls count as equal and one null as unequal, while scale, blend modes and the rgb and
     * alpha arrays are ignored.
     */
    public static boolean isSameParam(StyleParams param1, StyleParams param2) {
        if (param1 == null && param2 != null) return false;
        if (param2 == null) return param1 == null;

        if (!Arrays.equals(param1.colors, param2.colors)) return false;
        if (param1.passes != param2.passes) return false;
        if (Float.compare(param1.radius, param2.radius) != 0) return false;
        if (Float.compare(param1.getSaturation(), param2.getSaturation()) != 0) return false;
        return true;
    }

    private float scaledRadius(float value) {
        final float newValue = ColorModeUtils.convert(value);
        // Exactly 0 gives factor 1, otherwise 0.5 below 25, 0.2 below 80, else 0.1; a converted
        // value of 40 gives 40 × 0.2 = 8.
        radiusFactor = Float.compare(value, 0.0f) == 0 ? 1 : (newValue < 25 ? 0.5f : (newValue < 80 ? 0.2f : 0.1f));
        return newValue * radiusFactor;
    }

    /**
     * The alphas and colors arrays are copied, but rgbColors and blendModes stay shared with the
     * source, and a null alphas or colors array throws here.
     */
    public StyleParams(StyleParams bp) {
        this.radius = bp.radius;
        this.radiusFactor = bp.radiusFactor;
        this.saturation = bp.getSaturation();
        this.passes = bp.getPasses();
        this.rgbColors = bp.getRgbColors();
        this.alphas = Arrays.copyOf(bp.getAlphas(), bp.getAlphas().length);
        this.colors = Arrays.copyOf(bp.getColors(), bp.getColors().length);
        this.blendModes = bp.getBlendModes();
    }

    /**
     * colors is kept by reference, and null throws at length.
     */
    public void setColors(int[] colors) {
        this.colors = colors;
        int size = colors.length;
        // Arrays of matching size are overwritten in place, so earlier references from getters see
        // the new values.
        if (this.rgbColors == null || this.rgbColors.length != size) {
            this.rgbColors = new int[size];
            this.alphas = new int[size];
        }

        for (int i = 0; i < size; i++) {
            this.rgbColors[i] = AlphaUtils.rgbOf(colors[i]);
            this.alphas[i] = AlphaUtils.alphaOf(colors[i]);
        }
    }

    public int[] getAlphas() {
        return this.alphas;
    }

    public BlendMode[] getBlendModes() {
        return blendModes;
    }

    public int getPasses() {
        return this.passes;
    }

    public int[] getColors() {
        return this.colors;
    }

    public int[] getRgbColors() {
        return this.rgbColors;
    }

    public float getRadius() {
        return radius;
    }

    public float getSaturation() {
        return saturation;
    }

    public float getRadiusFactor() {
        return radiusFactor;
    }

    public float getScale() {
        return scale;
    }

    public void setAlphas(final int[] alphas) {
        // This check only passes once rgbColors is set by setColors or setColorsAndAlphas, and
        // only for an array of the same length.
        if (alphas == null || this.rgbColors == null || alphas.length != this.rgbColors.length) {
            DebugLog.error("BlurParam", "setAlphas error input, " + alphas);
            return;
        }
        this.alphas = alphas;
        this.colors = AlphaUtils.mergeColors(this.rgbColors, this.alphas);
    }

    public void setBlendModes(BlendMode[] blendModes) {
        this.blendModes = blendModes;
    }

    public void setPasses(int passes) {
        this.passes = passes;
    }

    /**
     * Unlike setAlphas, no length or null check is made before merging.
     */
    public void setColorsAndAlphas(final int[] rgbColors, final int[] alphas) {
        this.rgbColors = rgbColors;
        this.alphas = alphas;
        this.colors = AlphaUtils.mergeColors(this.rgbColors, this.alphas);
    }

    /**
     * The stored radius is the scaled value, so getRadius usually differs from the argument.
     */
    public void setRadius(float value) {
        this.radius = scaledRadius(value);
    }

    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    @Override
    public String toString() {
        return "BlurParam:radius=" + radius + ", saturation=" + getSaturation() + ", maskColor=" + ColorUtils.formatColors(getColors());
    }
}
