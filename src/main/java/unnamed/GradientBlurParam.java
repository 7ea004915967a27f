/*
 * Holds the settings for a gradient blur: mix mode, scaled blur radius, alpha, spread, tile mode,
 * gradient type, and two color/position sets, one for gradients and one for uniform scenes.
 * getColors and getPositions choose between the sets through the uniform flag, which the
 * scene-type constructor takes from SceneType.isUniform. Colors are kept both merged and split
 * into light and dark arrays, and setColors and setLightDarkColors keep the three in step. The
 * static comparators let callers tell whether a new parameter set differs from the current one.
 */
package unnamed;

import android.graphics.Color;

import com.hihonor.uikit.transparency.effect.SceneType;

import java.util.Arrays;

public class GradientBlurParam implements GradientColors {
    private int mixMode;

    /**
     * Stays 0 unless the scene-type constructor or the copy constructor sets it.
     */
    private int sceneType = 0;

    /**
     * Stored already scaled by computeRadius; the setters take the raw value.
     */
    private float radius;

    /**
     * Written only as a side effect of computeRadius, or copied by the copy constructor.
     */
    private float radiusScale;

    private float alpha;

    private float spread;

    /**
     * Null until setColors or setLightDarkColors runs, so getDarkColors can return null on a
     * default instance.
     */
    private int[] lightColors;

    private int[] darkColors;

    private int[] gradientColors;

    private int tileMode;

    private float[] gradientPositions;

    private int gradientType;

    /**
     * Chooses which color/position set getColors and getPositions return.
     */
    private boolean uniform;
    private float[] uniformPositions;
    private int[] uniformColors;

    public GradientBlurParam(int sceneType) {
        // The no-arg constructor fills in every default first, and the scene-specific fields are
        // then overwritten.
        this();
        this.sceneType = sceneType;
        uniform = SceneType.isUniform(sceneType);
        if (uniform) {
            // After this, gradientPositions and uniformPositions refer to the same array object.
            // In-place writes show through both, but a later setUniformPositions replaces only one
            // of them.
            gradientPositions = uniformPositions;
        }
    }

    /**
     * Copy constructor: arrays are copied so the copy and source don't share gradient, uniform or
     * light/dark arrays; spread is copied as well.
     */
    public GradientBlurParam(GradientBlurParam param) {
        this();
        // The already-scaled radius is copied directly rather than through setRadius, so it is not
        // scaled a second time.
        this.radius = param.radius;
        this.alpha = param.getAlpha();
        this.mixMode = param.getMixMode();
        setColors(param.getGradientColors());
        this.gradientPositions = Arrays.copyOf(param.getGradientPositions(), param.getGradientPositions().length);
        this.tileMode = param.getTileMode();
        this.gradientType = param.getGradientType();
        this.radiusScale = param.radiusScale;
        this.uniformPositions = Arrays.copyOf(param.getUniformPositions(), param.getUniformPositions().length);
        this.uniformColors = Arrays.copyOf(param.getUniformColors(), param.getUniformColors().length);
        this.sceneType = param.sceneType;
        this.uniform = param.uniform;
        this.spread = param.spread;
    }

    public GradientBlurParam() {
        this.uniform = false;
        this.mixMode = 2;
        this.lightColors = null;
        this.darkColors = null;
        this.gradientColors = new int[]{Color.parseColor("#80000000"), Color.parseColor("#4d000000"), Color.parseColor("#00000000")};
        // Three stops, matching the three default gradient colors one for one.
        this.gradientPositions = new float[]{0.0f, 0.4f, 1.0f};
        this.tileMode = 0;
        this.gradientType = 0;
        this.uniformColors = new int[]{Color.parseColor("#4d000000"), Color.parseColor("#4d000000")};
        this.uniformPositions = new float[]{0.0f, 1.0f};
        // This call also sets radiusScale, so it initialises both fields.
        this.radius = computeRadius(4.0f);
        this.alpha = 1.0f;
        this.spread = 2.0f;
    }

    // Larger converted radii get a smaller scale factor
    private float computeRadius(float radius) {
        // The zero test below uses the raw radius, not the converted one. Example: converted 40 is
        // not below 25 but is below 80, so the scale is 0.2 and the method returns 8. Converted
        // 100 gets 0.1 and returns 10.
        float converted = ColorModeUtils.convert(radius);
        if (Float.compare(radius, 0.0f) == 0) {
            this.radiusScale = 1.0f;
        } else if (converted < 25.0f) {
            this.radiusScale = 0.5f;
        } else if (converted < 80.0f) {
            this.radiusScale = 0.2f;
        } else {
            this.radiusScale = 0.1f;
        }
        return converted * this.radiusScale;
    }

    public static boolean isSameBaseParam(GradientBlurParam param, GradientBlurParam other) {
        if (param == null && other != null) {
            return false;
        }
        if (other == null) {
            return true;
        }
        // Only mix mode, stored scaled radius and alpha are compared. Float.compare treats NaN as
        // equal to NaN and -0 as different from 0.
        return param.getMixMode() == other.getMixMode() && Float.compare(param.radius, other.radius) == 0 && Float.compare(param.getAlpha(), other.getAlpha()) == 0;
    }

    /**
     * Base fields plus gradient type, tile mode, colors and positions, uniform arrays and spread.
     * radiusScale is not compared.
     */
    public static boolean isSameParam(GradientBlurParam param, GradientBlurParam other) {
        if (param == null && other != null) {
            return false;
        }
        if (other == null) {
            return true;
        }
        if (!isSameBaseParam(param, other) || param.getGradientType() != other.getGradientType()) {
            return false;
        }
        // Arrays.equals is content equality, so two different arrays holding the same values still
        // match.
        if (param.getTileMode() == other.getTileMode() && Arrays.equals(param.getGradientColors(), other.getGradientColors())) {
            return Arrays.equals(param.getGradientPositions(), other.getGradientPositions())
                    && Arrays.equals(param.getUniformColors(), other.getUniformColors())
                    && Arrays.equals(param.getUniformPositions(), other.getUniformPositions())
                    && Float.compare(param.getSpread(), other.getSpread()) == 0;
        }
        return false;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setBlurRadius(float radius) {
        // Does the same as setRadius: the raw value goes through computeRadius.
        setRadius(radius);
    }

    public void setSpread(float spread) {
        this.spread = spread;
    }

    public void setUniformColors(int[] uniformColors) {
        // Stores the caller's array itself, so the caller's later edits show here.
        this.uniformColors = uniformColors;
    }

    public void setUniformPositions(float[] uniformPositions) {
        this.uniformPositions = uniformPositions;
    }


    @Override // unnamed.GradientColors
    public int[] getColors() {
        // In uniform scenes the gradient colors are ignored by this getter but still exist in the
        // object.
        if (uniform) {
            return uniformColors;
        }
        return gradientColors;
    }

    public int[] getDarkColors() {
        return darkColors;
    }

    public int getMixMode() {
        return mixMode;
    }

    public int[] getGradientColors() {
        return gradientColors;
    }

    public int getTileMode() {
        return tileMode;
    }

    public float[] getGradientPositions() {
        return gradientPositions;
    }

    public int getGradientType() {
        return gradientType;
    }

    public float[] getPositions() {
        if (uniform) {
            return uniformPositions;
        }
        return gradientPositions;
    }

    public float getRadius() {
        return radius;
    }

    public float getAlpha() {
        return alpha;
    }

    public float getRadiusScale() {
        return radiusScale;
    }

    public float getSpread() {
        return spread;
    }

    public int[] getUniformColors() {
        return uniformColors;
    }

    public float[] getUniformPositions() {
        return uniformPositions;
    }

    @Override // unnamed.GradientColors
    public void setColors(int[] colors) {
        // The input is copied, so the caller can reuse its array. A null array throws from
        // Arrays.copyOf.
        this.gradientColors = Arrays.copyOf(colors, colors.length);
        int length = colors.length;
        int[] currentLightColors = this.lightColors;
        // The existing light and dark arrays are written in place when their length matches.
        // Otherwise both are reallocated, for example when going from 3 colors to 4.
        if (currentLightColors == null || currentLightColors.length != length) {
            this.lightColors = new int[length];
            this.darkColors = new int[length];
        }
        for (int i = 0; i < length; i++) {
            // Each color is split with AlphaUtils: rgbOf goes into the light array and alphaOf
            // into the dark array.
            this.lightColors[i] = AlphaUtils.rgbOf(colors[i]);
            this.darkColors[i] = AlphaUtils.alphaOf(colors[i]);
        }
    }

    public void setMixMode(int mixMode) {
        this.mixMode = mixMode;
    }

    public void setLightDarkColors(int[] lightColors, int[] darkColors) {
        // Both arrays are kept by reference. A later setColors of the same length writes into
        // these caller-owned arrays.
        this.lightColors = lightColors;
        this.darkColors = darkColors;
        this.gradientColors = AlphaUtils.mergeColors(lightColors, darkColors);
    }

    @Override
    public String toString() {
        return "GradientBlurParam:radius=" + this.radius + ", gradientType=" + this.gradientType + "\n, gradientColors=" + ColorUtils.formatColors(this.gradientColors) + ", gradientPositions=" + ColorUtils.formatFloats(this.gradientPositions);
    }

    public void setTileMode(int tileMode) {
        this.tileMode = tileMode;
    }

    public void setGradientPositions(float[] positions) {
        // Keeps the caller's array. replaceGradientPositions below stores a copy instead.
        this.gradientPositions = positions;
    }

    public void replaceGradientPositions(float[] positions) {
        this.gradientPositions = Arrays.copyOf(positions, positions.length);
    }

    public void setGradientType(int gradientType) {
        this.gradientType = gradientType;
    }

    public void setRadius(float radius) {
        // Raw radius in, scaled radius stored; radiusScale is updated as well.
        this.radius = computeRadius(radius);
    }
}
