/*
 * Mutable holder of highlight settings: gradient colors and positions, border colors, a single
 * color, alpha, a Shape and Resources. Array getters and setters hand over the same array objects,
 * so changes made by a caller are seen here too.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.shapes.Shape;

/**
 * 光圈配置类
 */
public class HighlightConfig {
    private int[] colors;
    private float positions[];
    /**
     * Parsed once per instance with Color.parseColor; setColor replaces it.
     */
    private int color = Color.parseColor("#33256FFF");
    private Resources resources;
    private Shape shape;
    /**
     * Starts at 0 until setAlpha is called.
     */
    private int alpha;
    private int[] borderColors;
    public int getAlpha() {
        return alpha;
    }

    public int[] getColors() {
        return colors;
    }

    public float[] getPositions() {
        return positions;
    }

    public int[] getBorderColors() {
        return borderColors;
    }

    public Resources getResources() {
        return resources;
    }

    public int getColor() {
        return color;
    }

    public Shape getShape() {
        return shape;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public void setColors(int[] colors) {
        this.colors = colors;
    }

    public void setBorderColors(int[] borderColors) {
        this.borderColors = borderColors;
    }

    public void setResources(Resources resources) {
        this.resources = resources;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setShape(Shape shape) {
        this.shape = shape;
    }
}
