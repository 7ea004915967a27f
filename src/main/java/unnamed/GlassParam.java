/*
 * Holds mutable parameters for a glass surface effect, with a copy constructor for snapshots.
 * Three comparisons cover different field sets: equalParams checks all seven fields with ==,
 * equals checks opacity, refraction and enabled with Float.compare, and hashCode mixes opacity,
 * refraction, thickness and scale.
 */
package unnamed;

import android.graphics.Color;

public class GlassParam implements EffectInfo {
    /**
     * Color.argb(0, 0, 0, 0) is 0, a fully transparent black.
     */
    private int tint = Color.argb(0, 0, 0, 0);
    /**
     * 表面的不透明度
     */
    private float opacity = 0;

    /**
     * 是否启用
     */
    private boolean enabled = false;

    /**
     * 折射率
     */
    private float refraction = 0;

    /**
     * 厚度
     */
    private float thickness = 1;

    /**
     * 透镜比例
     */
    private float scale = 1;

    /**
     * 边缘范围
     */
    private float edge = 0;


    public GlassParam() {

    }

    public GlassParam(GlassParam src) {
        // All seven fields are copied, so later setters on either object do not affect the other.
        this.tint = src.tint;
        this.opacity = src.opacity;
        this.enabled = src.enabled;
        this.refraction = src.refraction;
        this.thickness = src.thickness;
        this.scale = src.scale;
        this.edge = src.edge;
    }


    /**
     * Two nulls, or a null new value, count as equal. A null old value with a non-null new value
     * counts as different. Otherwise every field is compared.
     */
    public static boolean equalParams(GlassParam oldParam, GlassParam newParam) {
        if (oldParam == null && newParam != null) {
            return false;
        }
        if (newParam == null) {
            return true;
        }
        // Floats are compared with ==, so 0.0f equals -0.0f, while NaN never equals itself.
        return oldParam.tint == newParam.tint && oldParam.opacity == newParam.opacity && oldParam.enabled == newParam.enabled
                && oldParam.refraction == newParam.refraction && oldParam.thickness == newParam.thickness
                && oldParam.scale == newParam.scale && oldParam.edge == newParam.edge;
    }

    public float getScale() {
        return scale;
    }

    public float getEdge() {
        return edge;
    }

    public int getTint() {
        return tint;
    }

    @Override
    public boolean equals(Object other) {
        GlassParam otherGlass = (GlassParam) other;

        // Float.compare, unlike ==, treats NaN as equal to NaN and 0.0f as different from -0.0f.
        // Tint, thickness, scale and edge are not compared here.
        return Float.compare(opacity, otherGlass.opacity) == 0 &&
                Float.compare(refraction, otherGlass.refraction) == 0 &&
                enabled == otherGlass.enabled;
    }

    public float getOpacity() {
        return opacity;
    }

    public float getRefraction() {
        return refraction;
    }

    public float getThickness() {
        return thickness;
    }

    @Override
    public int hashCode() {
        // The zero test maps both 0.0f and -0.0f to 0. With the defaults, opacity and refraction
        // add 0 and thickness gives 1065353216. Adding scale then computes 31 * 1065353216 +
        // 1065353216, which overflows to -268435456.
        int result = 0;
        result = 31 * result + (opacity != 0.0f ? Float.floatToIntBits(opacity) : 0);
        result = 31 * result + (refraction != 0.0f ? Float.floatToIntBits(refraction) : 0);
        result = 31 * result + (thickness != 0.0f ? Float.floatToIntBits(thickness) : 0);
        result = 31 * result + (scale != 0.0f ? Float.floatToIntBits(scale) : 0);
        return result;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setEdge(float edge) {
        this.edge = edge;
    }

    public void setTint(int tint) {
        this.tint = tint;
    }

    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }

    public void setRefraction(float refraction) {
        this.refraction = refraction;
    }

    public void setThickness(float thickness) {
        this.thickness = thickness;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        // Only opacity, refraction and thickness appear, giving text such as "GlassParam:,
        // opacity=0.0, refraction=0.0, thickness=1.0".
        return "GlassParam:" +
                ", opacity=" + opacity +
                ", refraction=" + refraction +
                ", thickness=" + thickness
                ;
    }

}
