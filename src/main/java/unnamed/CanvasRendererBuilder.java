package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.shapes.Shape;

/**
 * Builds the CanvasRenderer that draws a gradient button background. The effect type is a set of
 * flags: EFFECT_SHADOW draws a soft shadow in the shadow colour, EFFECT_GRADIENT fills the shape
 * with the gradient colours, EFFECT_LIGHT strokes its edge with the light colours. The
 * parameters are kept in a HighlightConfig (gradient colours as its colours, light colours as
 * its border colours, shadow colour as its colour).
 */
public class CanvasRendererBuilder {
    public static final int EFFECT_SHADOW = 1;

    public static final int EFFECT_GRADIENT = 2;

    public static final int EFFECT_LIGHT = 4;

    private final HighlightConfig config = new HighlightConfig();

    private int effectType = EFFECT_GRADIENT;

    public CanvasRendererBuilder setEffectType(int effectType) {
        this.effectType = effectType;
        return this;
    }

    public CanvasRendererBuilder setShape(Shape shape) {
        config.setShape(shape);
        return this;
    }

    public CanvasRendererBuilder setGradientColors(int[] gradientColors) {
        config.setColors(gradientColors);
        return this;
    }

    public CanvasRendererBuilder setLightColors(int[] lightColors) {
        config.setBorderColors(lightColors);
        return this;
    }

    public CanvasRendererBuilder setShadowColor(int shadowColor) {
        config.setColor(shadowColor);
        return this;
    }

    public CanvasRendererBuilder setResources(Resources resources) {
        config.setResources(resources);
        return this;
    }

    public CanvasRenderer build() {
        return new GradientRenderer(config, effectType);
    }

    private static final class GradientRenderer implements CanvasRenderer {
        private final HighlightConfig config;

        private final int effectType;

        private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        private final Paint lightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        private final RectF rect = new RectF();

        private float width;

        private float height;

        private float radius;

        GradientRenderer(HighlightConfig config, int effectType) {
            this.config = config;
            this.effectType = effectType;
            lightPaint.setStyle(Paint.Style.STROKE);
        }

        /**
         * The button passes its width and height: the renderer fills that area.
         */
        @Override
        public void setSize(float width, float height) {
            if (width != this.width || height != this.height) {
                this.width = width;
                this.height = height;
                updateShaders();
            }
        }

        @Override
        public void setRadius(float radius) {
            this.radius = radius;
        }

        private float density() {
            Resources resources = config.getResources();
            return resources == null ? 1F : resources.getDisplayMetrics().density;
        }

        private void updateShaders() {
            rect.set(0F, 0F, width, height);
            int[] colors = config.getColors();
            if (colors != null && colors.length >= 2) {
                fillPaint.setShader(new LinearGradient(0F, 0F, width, 0F, colors, null, Shader.TileMode.CLAMP));
            } else if (colors != null && colors.length == 1) {
                fillPaint.setShader(null);
                fillPaint.setColor(colors[0]);
            }
            int[] lightColors = config.getBorderColors();
            if (lightColors != null && lightColors.length >= 2) {
                lightPaint.setShader(new LinearGradient(0F, 0F, width, height, lightColors, null,
                        Shader.TileMode.CLAMP));
            }
            lightPaint.setStrokeWidth(density());
            shadowPaint.setColor(config.getColor());
            shadowPaint.setShadowLayer(4F * density(), 0F, 2F * density(), config.getColor());
        }

        @Override
        public void draw(Canvas canvas) {
            if (canvas == null || width <= 0F || height <= 0F) {
                return;
            }
            if ((effectType & EFFECT_SHADOW) != 0) {
                canvas.drawRoundRect(rect, radius, radius, shadowPaint);
            }
            if ((effectType & EFFECT_GRADIENT) != 0) {
                canvas.drawRoundRect(rect, radius, radius, fillPaint);
            }
            if ((effectType & EFFECT_LIGHT) != 0 && config.getBorderColors() != null) {
                float inset = lightPaint.getStrokeWidth() / 2F;
                canvas.save();
                canvas.translate(inset, inset);
                canvas.scale((width - 2F * inset) / width, (height - 2F * inset) / height);
                canvas.drawRoundRect(rect, radius, radius, lightPaint);
                canvas.restore();
            }
        }
    }
}
