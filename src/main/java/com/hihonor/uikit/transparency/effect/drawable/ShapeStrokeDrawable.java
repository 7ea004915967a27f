package com.hihonor.uikit.transparency.effect.drawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;

import com.hihonor.uikit.transparency.effect.ShapeType;
import com.hihonor.uikit.transparency.style.BaseViewStyle;

import unnamed.ShapeSnapshot;

/**
 * 形状描边 Drawable 类，用于绘制边框，支持渐变描边。
 * Shape border drawable with optional gradient support.
 */
public class ShapeStrokeDrawable extends Drawable {

    private Paint paint; // 画笔 / Paint

    private ShapeType shapeType; // 形状类型 / Shape type

    private RectF bounds; // 矩形边界 / Rectangular bounds

    private Path sourcePath; // 原始路径 / Source path

    private Path path; // 实际绘制路径 / Actual path to draw

    private RectF[] rects; // 多个矩形 / Multiple rects

    private float[] radii; // 每个矩形的圆角半径 / Radii for each rect

    private float cornerRadius = 0; // 圆角半径 / Corner radius

    private int strokeColor = 0; // 描边颜色 / Stroke color

    private float strokeWidth = 0; // 描边宽度 / Stroke width

    private int[] gradientColors; // 渐变颜色 / Gradient colors

    private float[] gradientPositions; // 渐变位置 / Gradient positions

    private float gradientAngle = 0; // 渐变角度 / Gradient angle

    private boolean hasGradient = false; // 是否启用渐变 / Whether gradient is enabled

    private SweepGradient gradient; // Sweep 渐变 / Sweep gradient

    private ShapeSnapshot shapeSpec; // 上次设置的形状参数 / Last applied shape parameters

    public ShapeStrokeDrawable() {
        initPaint();
    }

    /** 初始化画笔 / Initialize paint */
    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(strokeColor);
    }

    /** 获取形状边界 / Get shape bounds */
    private RectF getShapeBounds() {
        // The rect from setShape takes priority; getBounds() is the fallback when no rect-based
        // shape has been set.
        if (bounds != null) {
            return bounds;
        } else {
            Rect rect = getBounds();
            // Null signals that no usable area exists yet, so the caller skips building the
            // gradient.
            return !rect.isEmpty() ? new RectF(rect) : null;
        }
    }

    /**
     * 应用 Sweep 渐变，并按设定角度旋转。
     * Apply sweep gradient, rotated by the configured angle.
     */
    private void applySweepGradient(RectF rect) {
        float cx = rect.centerX(), cy = rect.centerY();

        // Null positions make SweepGradient spread the colors evenly around the full circle.
        gradient = new SweepGradient(cx, cy, gradientColors, gradientPositions);

        if (gradientAngle != 0) {
            Matrix matrix = new Matrix();
            // The rotation is in degrees about the shape center; an angle of 0 leaves the sweep
            // starting along the positive x axis.
            matrix.preRotate(gradientAngle, cx, cy);
            gradient.setLocalMatrix(matrix);
        }
        // An opaque color makes the shader colors show unscaled by the stroke color alpha.
        paint.setColor(Color.WHITE);
        paint.setShader(gradient);
    }

    /**
     * 根据形状类型构建绘制路径。
     * Build path based on shape type.
     */
    private void buildPath(ShapeType shapeType) {
        if (null == shapeType) {
            return;
        }

        if (path == null) {
            path = new Path();
        } else {
            path.reset();
        }

        switch (shapeType) {
            case Circle:
                path.addCircle(bounds.centerX(), bounds.centerY(), cornerRadius,
                        Path.Direction.CW);
                break;

            case Path:
                path = new Path(sourcePath);
                break;

            case MultiG2Rect:
                if (rects == null || radii == null) {
                    return;
                }
                for (int i = 0; i < rects.length; i++) {
                    float r = i < radii.length ? radii[i] : cornerRadius;
                    path.addRoundRect(rects[i], r, r, Path.Direction.CW);
                }
                break;

            default:
                path.addRoundRect(new RectF(bounds), cornerRadius, cornerRadius,
                        Path.Direction.CW);
                break;
        }
    }

    /** 更新渐变 / Update gradient */
    private void updateGradient() {
        // The shader is cleared on invalid input so the plain stroke color is used again.
        if (!hasGradient || gradientColors == null || gradientColors.length < 2) {
            paint.setShader(null);
            return;
        }

        RectF rectF = getShapeBounds();
        // With no area, the previous gradient is kept until the bounds become valid.
        if (rectF != null && !rectF.isEmpty()) {
            applySweepGradient(rectF);
            invalidateSelf();
        }
    }

    /** 重置所有状态 / Reset all states */
    public void reset() {
        path = null;
        sourcePath = null;
        shapeType = null;
        bounds = null;
        rects = null;
        radii = null;
        shapeSpec = null;
        // The paint's color and width are left unchanged; draw does nothing only because path is
        // null. The shader is cleared with the gradient.
        strokeColor = 0;
        strokeWidth = 0;
        gradientColors = null;
        gradientPositions = null;
        gradientAngle = 0;
        hasGradient = false;
        paint.setShader(null);
        invalidateSelf();
    }

    /** 绘制路径 / Draw path */
    @Override
    public void draw(Canvas canvas) {
        if (path == null) {
            return;
        }
        canvas.save();
        // Clipping to the path drops the outer half of the stroke, so the visible width is about
        // half of strokeWidth.
        canvas.clipPath(path);
        canvas.drawPath(path, paint);
        canvas.restore();
    }

    /**
     * 设置绘制形状。
     * Set shape to draw.
     */
    public void setShape(BaseViewStyle.SharedArgs param) {
        if (shapeSpec != null && !shapeSpec.hasChanged(param)) {
            return;
        }

        if (param == null || param.shape == null) {
            return;
        }

        shapeSpec = new ShapeSnapshot(param);
        shapeType = param.shape;

        switch (shapeType) {
            case Path:
                sourcePath = param.path;
                break;
            case MultiG2Rect:
                radii = param.radiusList;
                rects = param.rectList;
                break;
            default:
                bounds = new RectF(param.rect);
                cornerRadius = param.cornerRadius;
                break;
        }
        buildPath(shapeType);
        invalidateSelf();
    }

    /**
     * 设置描边颜色。
     * Set stroke color.
     */
    public ShapeStrokeDrawable setStrokeColor(int color) {
        // setStrokeColor does not clear the shader, so an active gradient still controls the
        // stroke color.
        if (strokeColor == color) {
            return this;
        }
        strokeColor = color;
        paint.setColor(color);
        invalidateSelf();
        return this;
    }

    /** 获取透明度类型 / Get opacity type */
    @Override
    public int getOpacity() {
        return strokeColor == 0 ? PixelFormat.TRANSPARENT : PixelFormat.OPAQUE;
    }

    /**
     * 设置渐变参数。
     * Set gradient parameters.
     */
    public ShapeStrokeDrawable setGradient(int[] colors, float[] positions, float angle) {
        // Invalid colors turn the gradient off and clear the shader, so the stroke color draws.
        if (null == colors || colors.length < 2) {
            hasGradient = false;
            paint.setShader(null);
            invalidateSelf();
            return this;
        }
        gradientColors = colors;
        // Positions are not checked against colors; a length mismatch reaches the SweepGradient
        // constructor unchanged.
        gradientPositions = positions;
        gradientAngle = angle;
        hasGradient = true;
        updateGradient();
        return this;
    }

    /**
     * 设置描边宽度。
     * Set stroke width.
     */
    public ShapeStrokeDrawable setStrokeWidth(float width) {
        if (strokeWidth == width) {
            return this;
        }

        strokeWidth = width;
        paint.setStrokeWidth(width);
        invalidateSelf();
        return this;
    }

    /** 监听边界变化 / Monitor bounds change */
    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        if (shapeType != null) {
            // The path is rebuilt before the gradient so both use the same current bounds.
            buildPath(shapeType);
        }
        if (hasGradient) {
            updateGradient();
        }
    }

    /** 设置画笔透明度 / Set paint alpha */
    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    /** 设置颜色过滤器 / Set color filter */
    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }
}
