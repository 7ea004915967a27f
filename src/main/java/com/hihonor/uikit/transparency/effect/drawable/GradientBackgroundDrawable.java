package com.hihonor.uikit.transparency.effect.drawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import java.util.Arrays;

import unnamed.DebugLog;

/**
 * 渐变背景 Drawable 类，用于实现支持渐变和纯色的矩形填充背景。
 * Gradient background drawable that supports rectangular fills with gradient or solid colors.
 */
public class GradientBackgroundDrawable extends Drawable {

    private static final String TAG = "GradientBackgroundDrawable";

    /**
     * The paint is reused across fills; setGradient and setSolidColor each reset its shader so
     * only one of gradient or solid color is ever active.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG); // 绘制画笔 / Drawing paint

    private int solidColor = Color.TRANSPARENT; // 默认纯色 / Default solid color

    private boolean hasGradient = false; // 是否使用渐变 / Whether gradient is used

    private boolean hasFill = false; // 是否启用填充 / Whether fill is enabled

    private int[] colors; // 渐变颜色数组 / Gradient colors

    private float[] positions; // 渐变位置数组 / Gradient positions

    private int direction; // 渐变方向 / Gradient direction

    private LinearGradient gradient; // 缓存的渐变对象 / Cached gradient

    // --- 缓存字段，用于避免重复创建相同的渐变或纯色 ---
    // --- Cache fields to avoid recreating the same gradient or solid color ---
    private int[] lastColors = null;

    private float[] lastPositions = null;

    /**
     * -1 marks "no gradient cached"; setGradient writes the passed direction here and sets
     * hasCachedGradient.
     */
    private int lastDirection = -1;

    private int lastSolidColor = Color.TRANSPARENT;

    private boolean hasCachedGradient = false;

    /**
     * 根据矩形区域创建对应方向的渐变。
     * Create a linear gradient based on the given bounds and direction.
     */
    private void createGradient(Rect bounds) {
        // Start and end share bounds.left, so the gradient runs purely vertically and never varies
        // horizontally.
        float startX = bounds.left, startY, endX = bounds.left, endY;

        // Only direction 0 runs top to bottom; every other value, negative ones included, runs
        // bottom to top.
        if (direction == 0) { // 自上而下的垂直渐变 / Vertical gradient, top to bottom
            startY = bounds.top;
            endY = bounds.bottom;
        } else { // 自下而上的垂直渐变 / Vertical gradient, bottom to top
            startY = bounds.bottom;
            endY = bounds.top;
        }

        // positions may be null here, in which case LinearGradient spaces the colors evenly, e.g.
        // three colors sit at 0, 0.5 and 1.
        gradient = new LinearGradient(
                startX, startY, endX, endY, colors, positions, Shader.TileMode.CLAMP);

        DebugLog.debug(TAG,
                "createLinearGradient: bounds=" + bounds
                        + ", direction=" + direction);
    }

    /**
     * 检查新的渐变参数是否与当前缓存的参数相同。
     * Check if new gradient parameters are the same as cached ones.
     */
    private boolean isSameGradient(int[] colors, float[] positions,
            int direction) {
        // Without this check a cleared drawable would compare null arrays and a lastDirection of
        // -1 against the arguments and could wrongly report a match.
        if (!hasCachedGradient) {
            return false; // 没有缓存过渐变 / No cached gradient
        }
        if (lastDirection != direction) {
            return false; // 方向不同 / Different direction
        }
        // Arrays.equals compares contents, so a caller may pass a new array with equal values and
        // still hit the cache.
        if (!Arrays.equals(lastColors, colors)) {
            return false; // 颜色不同 / Different colors
        }
        // The cache holds the normalized positions, so an array whose length differs from colors
        // (stored as null) never matches it and the gradient is rebuilt.
        if (!Arrays.equals(lastPositions, positions)) {
            return false; // 位置不同 / Different positions
        }
        return true; // 与缓存相同 / Same as cache
    }

    /**
     * 清除所有填充状态，恢复为初始状态。
     * Clear all fill states and reset to initial state.
     */
    public void clear() {
        // Alpha and color filter on the paint are left as they are; only fill state and the cache
        // are reset.
        hasFill = false;
        hasGradient = false;
        gradient = null;
        solidColor = Color.TRANSPARENT;
        colors = null;
        positions = null;
        direction = 0;
        paint.setColor(Color.TRANSPARENT);
        paint.setShader(null);
        invalidateSelf();
        DebugLog.debug(TAG, "clear: all states reset");

        // 重置缓存 / Reset cache
        lastColors = null;
        lastPositions = null;
        lastDirection = -1;
        lastSolidColor = Color.TRANSPARENT;
        hasCachedGradient = false;
    }

    /**
     * 检查是否已启用填充（渐变或纯色）。
     * Check whether the drawable has an active fill (gradient or solid color).
     */
    public boolean isFilled() {
        return hasFill;
    }

    /**
     * 绘制填充矩形。
     * Draw the rectangle fill with the current shader or color.
     */
    @Override
    public void draw(Canvas canvas) {
        if (!hasFill) {
            return; // 无填充 / No fill
        }

        Rect bounds = getBounds();
        if (bounds.isEmpty()) {
            return; // 无效区域 / Invalid area
        }

        // The gradient is null until bounds are non-empty, so a gradient set before layout draws
        // nothing until onBoundsChange builds it.
        if (hasGradient && gradient != null) {
            // 使用渐变绘制 / Draw with gradient
            paint.setShader(gradient);
        } else if (!hasGradient && solidColor != Color.TRANSPARENT) {
            // 使用纯色绘制 / Draw with solid color
            paint.setShader(null);
            int alpha = paint.getAlpha();
            paint.setColor(solidColor);
            paint.setAlpha(alpha);
        } else {
            // 不绘制 / Do not draw
            return;
        }

        canvas.drawRect(bounds, paint);
    }

    /**
     * 设置渐变颜色、位置与方向，并触发重绘。
     * 当参数与当前缓存一致时，跳过重复设置。
     *
     * Set gradient colors, positions, and direction; trigger redraw.
     * Skips setting if parameters are the same as cached.
     *
     * @param colors 颜色数组。Gradient colors.
     * @param positions 颜色位置数组。Gradient positions.
     * @param direction 渐变方向。Gradient direction.
     */
    public void setGradient(int[] colors, float[] positions,
            int direction) {
        // Skipping keeps the existing LinearGradient object, so repeated identical calls do not
        // allocate or invalidate.
        if (isSameGradient(colors, positions, direction)) {
            DebugLog.debug(TAG, "setGradient skipped: same params");
            return; // 与当前状态相同 / Same as current
        }

        // At least two colors are required; with null or one color the call is ignored and the
        // previous fill stays in place.
        if (colors != null && colors.length >= 2) {
            hasGradient = true;
            hasFill = true;
            this.colors = colors;
            // Positions are kept only when they pair one-to-one with colors; otherwise null means
            // even spacing.
            this.positions = (positions != null && positions.length == colors.length)
                    ? positions : null;
            this.direction = direction;
            // An opaque color is set so that the shader output is not scaled by a leftover color
            // alpha.
            paint.setColor(Color.WHITE);
            paint.setShader(null); // 先清掉，等待 bounds 确定 / Reset, wait for bounds

            Rect bounds = getBounds();
            if (!bounds.isEmpty()) {
                createGradient(bounds);
            }
            invalidateSelf();
            DebugLog.debug(TAG, "setGradient: colors.length=" + colors.length
                    + ", positions=" + (positions != null ? positions.length : "null")
                    + ", direction=" + direction);

            // 更新缓存 / Update cache
            lastColors = Arrays.copyOf(colors, colors.length);
            lastPositions = (this.positions != null)
                    ? Arrays.copyOf(this.positions, this.positions.length) : null;
            lastDirection = direction;
            hasCachedGradient = true;
        } else {
            DebugLog.info(TAG, "setGradient failed: invalid colors");
        }
    }

    /**
     * 设置纯色填充，并触发重绘。
     * 当颜色与当前缓存一致时，跳过重复设置。
     *
     * Set a solid color fill and trigger redraw.
     * Skips setting if color is the same as cached.
     *
     * @param color 纯色值。Solid color value.
     */
    public void setSolidColor(int color) {
        // The skip applies only when the last call was a solid color; after a gradient, even an
        // equal color must switch the fill back to solid.
        if (!hasCachedGradient && (lastSolidColor == color)) {
            DebugLog.debug(TAG, "setSolidColor skipped: same color");
            return; // 与当前状态相同 / Same as current
        }

        hasGradient = false;
        hasFill = true;
        solidColor = color;
        paint.setColor(color);
        paint.setShader(null);
        invalidateSelf();
        DebugLog.debug(TAG,
                "setSolidColor: color=" + String.format("#%08X", color));

        // 更新缓存 / Update cache
        lastSolidColor = color;
        hasCachedGradient = false;
    }

    /**
     * 获取当前填充的透明度类型。
     * Get opacity type of current fill.
     */
    @Override
    public int getOpacity() {
        if (!hasFill) {
            return PixelFormat.TRANSPARENT;
        } else if (hasGradient && colors != null && colors.length > 0) {
            for (int c : colors) {
                // The unsigned shift yields the alpha byte 0..255, e.g. 0x80FF0000 gives 128.
                int alpha = c >>> 24;
                if (alpha < 255) {
                    return PixelFormat.TRANSLUCENT; // 含透明色 / Contains transparent color
                }
            }
            return PixelFormat.OPAQUE;
        } else if ((solidColor >>> 24) < 255) {
            return PixelFormat.TRANSLUCENT;
        } else {
            return PixelFormat.OPAQUE;
        }
    }

    /**
     * 边界变化时，若使用渐变则重新生成并刷新绘制。
     * Handle bounds change by regenerating gradient and redrawing if necessary.
     */
    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // The gradient is tied to absolute bounds coordinates, so it must be rebuilt whenever the
        // bounds move or resize.
        if (hasGradient && colors != null) {
            createGradient(bounds);
            invalidateSelf();
        }
    }

    /**
     * 设置画笔透明度。
     * Set paint alpha.
     */
    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    /**
     * 设置颜色滤镜。
     * Set color filter.
     */
    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }
}
