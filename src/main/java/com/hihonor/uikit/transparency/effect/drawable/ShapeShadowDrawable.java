package com.hihonor.uikit.transparency.effect.drawable;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.hihonor.uikit.transparency.effect.ShapeType;

/**
 * 阴影绘制类，支持圆形、矩形和路径形状。
 * Drawable class for rendering shadows with circle, rect, and path shapes.
 */
public class ShapeShadowDrawable extends Drawable {

    private Paint paint; // 绘制画笔 / Drawing paint

    private Path sourcePath; // 原始路径 / Source path

    private Path path; // 绘制路径 / Final path

    private RectF bounds; // 形状边界 / Shape bounds

    private ShapeType shapeType; // 形状类型 / Shape type

    private RectF[] rects; // 多个矩形区域 / Rect array

    private float cornerRadius = 0f; // 圆角半径 / Corner radius

    private float[] radii; // 每个矩形的圆角半径 / Radii for each rect

    private int color = 0; // 阴影颜色 / Shadow color

    private float offset = 0; // 偏移量 / Offset

    private float blurRadius = 20f; // 模糊半径 / Blur radius

    private float spread = 1f; // 扩散范围 / Spread

    private final RectF clipRect = new RectF(); // 裁剪矩形 / Clip rect

    private final Path clipPath = new Path(); // 裁剪路径 / Clip path

    public ShapeShadowDrawable() {
        initPaint();
    }

    /** 初始化画笔 / Initialize paint */
    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        paint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL));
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
                    float radius = i < radii.length ? radii[i] : cornerRadius;
                    path.addRoundRect(rects[i], radius, radius, Path.Direction.CW);
                }
                break;
            default:
                path.addRoundRect(new RectF(bounds), cornerRadius, cornerRadius,
                        Path.Direction.CW);
                break;
        }
    }

    /** 绘制阴影 / Draw shadow */
    @Override
    public void draw(Canvas canvas) {
        if (path == null) {
            return;
        }

        // A zero color or a non-positive spread draws nothing, so no clip is set up for them.
        if (paint == null || color == 0 || spread <= 0) {
            return;
        }

        canvas.save();

        // The clip is widened by spread plus the larger of offset and blur, e.g. spread 1, offset
        // 4, blur 20 gives 21 px on each side.
        float extend = spread + Math.max(Math.abs(offset), Math.abs(blurRadius));
        Rect clip = canvas.getClipBounds();
        clipRect.left = clip.left - extend;
        clipRect.top = clip.top - extend;
        clipRect.right = clip.right + extend;
        clipRect.bottom = clip.bottom + extend;

        // 添加裁剪区域 / Add clip rect
        clipPath.reset();
        clipPath.addRect(clipRect, Path.Direction.CW);

        // 从裁剪区域中排除形状路径 / Subtract shape path from clip area
        clipPath.op(path, Path.Op.DIFFERENCE);

        canvas.clipPath(clipPath);

        canvas.drawPath(path, paint);

        canvas.restore();
    }

    /** 获取透明度类型 / Get opacity type */
    @Override
    public int getOpacity() {
        // Any nonzero color reports OPAQUE regardless of its alpha.
        return color == 0 ? PixelFormat.TRANSPARENT : PixelFormat.OPAQUE;
    }

    /** 形状边界发生变化时重建路径 / Rebuild path on bounds change */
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

    /** 设置颜色过滤器 / Set color filter */
    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (paint != null) {
            paint.setColorFilter(colorFilter);
        }
        invalidateSelf();
    }
}
