package com.hihonor.uikit.transparency.effect.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.hihonor.uikit.transparency.effect.ShapeType;
import com.hihonor.uikit.transparency.style.BaseViewStyle;

import unnamed.ShapeSnapshot;

/**
 * 形状填充 Drawable 类，用于根据不同形状类型（矩形、圆形、路径等）绘制填充颜色。
 * Shape fill drawable for filling different shape types (rect, circle, path, etc.).
 */
public class ShapeFillDrawable extends Drawable {

    private Paint paint; // 画笔 / Paint

    private ShapeType shapeType; // 当前形状类型 / Current shape type

    private RectF bounds; // 矩形区域 / Rectangular bounds

    private Path sourcePath; // 原始路径 / Source path

    private Path path; // 实际绘制路径 / Actual path to draw

    private RectF[] rects; // 多个矩形数组 / Multiple rects

    private float[] radii; // 每个矩形的圆角半径 / Radii for each rect

    private float cornerRadius = 0f; // 统一圆角半径 / Uniform corner radius

    private int fillColor = 0; // 填充颜色 / Fill color

    private ShapeSnapshot shapeSpec; // 上次设置的形状参数 / Last applied shape parameters

    public ShapeFillDrawable() {
        initPaint();
    }

    /** 初始化画笔 / Initialize paint */
    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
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
                // For Circle, cornerRadius acts as the circle radius, centered on the stored shape
                // rect, not on getBounds().
                path.addCircle(bounds.centerX(), bounds.centerY(), cornerRadius, Path.Direction.CW);
                break;

            case Path:
                // This replaces the reused path with a copy, so later edits to the caller's path
                // do not change what is drawn until the next rebuild.
                path = new Path(sourcePath);
                break;

            case MultiG2Rect:
                // Both arrays are required; if either is missing the path stays empty after the
                // reset above.
                if (rects == null || radii == null) {
                    return;
                }
                for (int i = 0; i < rects.length; i++) {
                    // When there are fewer radii than rects, the remaining rects fall back to the
                    // uniform cornerRadius.
                    float r = i < radii.length ? radii[i] : cornerRadius;
                    path.addRoundRect(rects[i], r, r, Path.Direction.CW);
                }
                break;

            default:
                // Uses the rect from setShape, not getBounds(), so a bounds change alone rebuilds
                // the same shape.
                path.addRoundRect(new RectF(bounds), cornerRadius, cornerRadius, Path.Direction.CW);
                break;
        }
    }

    /** 重置所有状态 / Reset all states */
    public void reset() {
        // Paint color is left unchanged, but with path null draw returns before painting.
        path = null;
        sourcePath = null;
        shapeType = null;
        bounds = null;
        rects = null;
        radii = null;
        shapeSpec = null;
        fillColor = 0;
        invalidateSelf();
    }

    /**
     * 设置填充颜色。
     * Set fill color.
     */
    public ShapeFillDrawable setFillColor(int color) {
        // The same-color early return avoids a redundant invalidate.
        if (fillColor == color) {
            return this;
        }
        fillColor = color;
        if (paint != null) {
            paint.setColor(color);
            invalidateSelf();
        }
        return this;
    }

    /** 绘制填充路径 / Draw fill path */
    @Override
    public void draw(Canvas canvas) {
        if (path == null) {
            return;
        }
        canvas.save();
        // Clipping to the fill path keeps antialiased edges from extending past the shape.
        canvas.clipPath(path);
        if (paint != null) {
            canvas.drawPath(path, paint);
        }
        canvas.restore();
    }

    /**
     * 设置形状参数。
     * Set shape parameters.
     */
    public void setShape(BaseViewStyle.SharedArgs param) {
        // A snapshot that reports no change skips the rebuild; a null param passes here only when
        // hasChanged reports a change, and is then rejected below.
        if (shapeSpec != null && !shapeSpec.hasChanged(param)) {
            return;
        }

        if (param == null || param.shape == null) {
            return;
        }

        // The snapshot is stored before the rebuild, so the next identical call is skipped.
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

    /** 获取透明度类型 / Get opacity type */
    @Override
    public int getOpacity() {
        // Any nonzero color reports OPAQUE, even one with alpha below 255.
        return fillColor == 0 ? PixelFormat.TRANSPARENT : PixelFormat.OPAQUE;
    }

    /** 监听边界变化，重新构建路径 / Rebuild path on bounds change */
    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        if (shapeType != null) {
            buildPath(shapeType);
        }
    }

    /** 设置画笔透明度 / Set paint alpha */
    @Override
    public void setAlpha(int alpha) {
        if (paint != null) {
            paint.setAlpha(alpha);
        }
        invalidateSelf();
    }

    /** 设置颜色滤镜 / Set color filter */
    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (paint != null) {
            paint.setColorFilter(colorFilter);
        }
        invalidateSelf();
    }
}
