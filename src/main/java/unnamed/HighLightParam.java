package unnamed;

import android.graphics.Color;

import com.hihonor.uikit.transparency.style.StyleType;

public class HighLightParam implements EffectInfo {
    // 高亮四个默认参数
    private int angle = 248;
    private float thickness = 6f;

    private int rgb = 0xffffff;
    private int alpha = 255;
    public int color = Color.parseColor("#FFFFFFFF");
    private float softness = 0.2f;

    // 线性形状下的默认值
    private float minLinearRatio = 1f;
    private float maxLinearRatio = 1f;

    public HighLightParam() {
    }

    /**
     * Copies every field except rgb and alpha. A null source leaves all defaults in place.
     */
    public HighLightParam(HighLightParam param) {
        if (param != null) {
            angle = param.angle;
            thickness = param.thickness;
            color = param.color;
            softness = param.softness;
            minLinearRatio = param.minLinearRatio;
            maxLinearRatio = param.maxLinearRatio;
        }
    }

    /**
     * 判断两个高亮参数是否等价
     *
     * @param from from
     * @param to   to
     * @return 返回 是否等价
     */
    public static boolean isEquivalent(HighLightParam from, HighLightParam to) {
        // Equivalence is decided by hash codes. When to is null, the result is true whatever from
        // is.
        if (from == null && to != null) {
            return false;
        }
        if (to == null) {
            return true;
        }
        return from.hashCode() == to.hashCode();
    }

    /**
     * get angle
     *
     * @return angle
     */
    public int getAngle() {
        return angle;
    }

    /**
     * get color
     *
     * @return color
     */
    public int getColor() {
        return color;
    }

    /**
     * get maximum zoom ratio of linear highlighting
     *
     * @return maximum zoom ratio of linear highlighting
     */
    public float getMaxLinearRatio() {
        return maxLinearRatio;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        HighLightParam that = (HighLightParam) o;
        // Compares angle, thickness and both linear ratios; color and softness are not part of
        // equality.
        return angle == that.angle && Float.compare(that.thickness, thickness) == 0 && Float.compare(that.minLinearRatio, minLinearRatio) == 0 && Float.compare(that.maxLinearRatio, maxLinearRatio) == 0;
    }

    /**
     * get minimum zoom ratio of linear highlighting
     *
     * @return minimum zoom ratio of linear highlighting
     */
    public float getMinLinearRatio() {
        return minLinearRatio;
    }

    /**
     * get softness
     *
     * @return softness
     */
    public float getSoftness() {
        return softness;
    }

    /**
     * get thickness
     *
     * @return thickness
     */
    public float getThickness() {
        return thickness;
    }

    @Override
    public int hashCode() {
        int result = angle;
        // Only +0.0f is mapped to 0. Any other value, including -0.0f, contributes its raw float
        // bits.
        result = 31 * result + (thickness != +0.0f ? Float.floatToIntBits(thickness) : 0);
        // Color takes part in the hash, so isEquivalent depends on it.
        result = 31 * result + color;
        result = 31 * result + (minLinearRatio != +0.0f ? Float.floatToIntBits(minLinearRatio) : 0);
        result = 31 * result + (maxLinearRatio != +0.0f ? Float.floatToIntBits(maxLinearRatio) : 0);
        return result;
    }

    /**
     * set angle
     *
     * @param angle angle
     */
    public void setAngle(int angle) {
        this.angle = angle;
    }

    /**
     * set color with alpha
     *
     * @param rgb rgb
     * @param alpha alpha
     */
    public void setColorWithAlpha(int rgb, int alpha) {
        this.rgb = rgb;
        this.alpha = alpha;
        // color is the composite of rgb and alpha, so color and the stored parts change together
        // here.
        color = AlphaUtils.applyAlpha(alpha, rgb);
    }

    /**
     * set ratios
     *
     * @param shape shape
     * @param isR   isR
     * @param min   min
     * @param max   max
     */
    public void setLinearRatios(StyleType shape, boolean isR, float min, float max) {
        /* 选择LIQUID_GLASS_TRANSPARENT且isR为false时使用传入的线性参数，其余情况使用default值 */
        if (StyleType.LIQUID_GLASS_TRANSPARENT == shape && !isR) {
            // The caller's ratios are kept only for LIQUID_GLASS_TRANSPARENT when isR is false.
            // Every other case resets both ratios to 1.
            this.minLinearRatio = min;
            this.maxLinearRatio = max;
        } else {
            this.minLinearRatio = 1f;
            this.maxLinearRatio = 1f;
        }
    }

    /**
     * set thickness
     *
     * @param thickness thickness
     */
    public void setThickness(float thickness) {
        this.thickness = thickness;
    }

    @Override
    public String toString() {
        return "HighLightParam:" + "angle=" + angle + ", thickness=" + thickness + ", color="
            + Integer.toHexString(color) + ", minLinearRatio=" + minLinearRatio
            + ", maxLinearRatio=" + maxLinearRatio;
    }
}
