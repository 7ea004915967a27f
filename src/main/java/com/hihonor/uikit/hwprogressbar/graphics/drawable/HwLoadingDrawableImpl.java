package com.hihonor.uikit.hwprogressbar.graphics.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * The kit's loading icon: a rotating arc in one colour.
 */
public class HwLoadingDrawableImpl extends Drawable implements Animatable {
    private static final long ROUND_DURATION = 1000L;

    private static final float SWEEP_ANGLE = 270F;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final RectF arcRect = new RectF();

    private long startTime = -1L;

    public HwLoadingDrawableImpl() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(0xFF256FFF);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float stroke = Math.max(1F, Math.min(bounds.width(), bounds.height()) / 12F);
        paint.setStrokeWidth(stroke);
        arcRect.set(bounds);
        arcRect.inset(stroke, stroke);
        float angle = 0F;
        if (isRunning()) {
            long elapsed = (SystemClock.uptimeMillis() - startTime) % ROUND_DURATION;
            angle = 360F * elapsed / ROUND_DURATION;
            invalidateSelf();
        }
        canvas.drawArc(arcRect, angle, SWEEP_ANGLE, false, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        startTime = SystemClock.uptimeMillis();
        invalidateSelf();
    }

    @Override
    public void stop() {
        startTime = -1L;
    }

    @Override
    public boolean isRunning() {
        return startTime >= 0L;
    }
}
