/*
 * Draws annotation shapes (freehand strokes, circles and rectangles) from supplied coordinates
 * rather than touch events, and supports undo and clear. Each drawing call first snapshots the
 * current stroke list onto undoStack via saveState, then appends one Stroke holding its own copy
 * of the shared paint, so later color or width changes affect only new shapes. undo swaps the
 * whole list for the last snapshot, and onDraw replays each stored path with its paint.
 */
package com.hihonor.remotedesktop.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.hihonor.remotedesktop.bean.PositionBean;
import com.hihonor.remotedesktop.phone.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class DoodleView extends View {
    private Paint paint;
    private Path path;
    private float startX;
    private float startY;
    private float lastX;
    private float lastY;
    private List<DoodleView.Stroke> strokes = new ArrayList<>();
    /**
     * Each entry is a deep copy of the stroke list as it stood before one drawing call, so one
     * undo removes exactly the shape that call added.
     */
    private Stack<List<Stroke>> undoStack = new Stack<>();

    public DoodleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DoodleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(10);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(getContext().getApplicationContext().getColor(R.color.magic_badge_red));
    }

    private void saveState() {
        if (strokes != null) {
            List<Stroke> copy = new ArrayList<>();
            for (Stroke stroke : strokes) {
                // Copying the paint and path of each stroke, not just the list, keeps snapshots
                // independent of the live Stroke objects.
                copy.add(new Stroke(stroke));
            }
            undoStack.push(copy);
        }
    }

    public void clear() {
        if (strokes != null && strokes.size() > 0) {
            strokes.clear();
            // Clearing also drops all undo history, so a clear cannot be undone; an already empty
            // view is left untouched.
            undoStack.clear();
            invalidate();
        }
    }

    public void drawCircle(float left, float top, float right, float bottom) {
        // Empty or inverted boxes are ignored without touching the undo stack.
        if (left >= right || top >= bottom) {
            return;
        }
        float centerX = (left + right) / 2;
        float centerY = (top + bottom) / 2;
        // The circle fits inside the box: for 0,0,100,60 the centre is (50,30) and the radius is
        // half the shorter side, 30.
        float radius = Math.min(right - left, bottom - top) / 2;
        saveState();
        Path circlePath = new Path();
        circlePath.addCircle(centerX, centerY, radius, Path.Direction.CW);
        Stroke stroke = new Stroke();
        stroke.setPaint(paint);
        stroke.setPath(circlePath);
        strokes.add(stroke);
        invalidate();
    }

    public void drawStroke(List<PositionBean> positionList) {
        if (positionList == null || positionList.size() == 0) {
            return;
        }
        saveState();
        int size = positionList.size();
        for (int i = 0; i < size; i++) {
            if (i == 0) {// The start point of a line
                startX = positionList.get(i).getX();
                startY = positionList.get(i).getY();
                // The stroke keeps this same Path object, since setPath does not copy it, so the
                // lineTo and quadTo calls for later points extend the stored stroke.
                path = new Path();
                path.moveTo(startX, startY);
                // Add to the stroke list
                Stroke stroke = new Stroke();
                stroke.setPaint(paint);
                stroke.setPath(path);
                strokes.add(stroke);
                lastX = startX;
                lastY = startY;
            } else if (i == size - 1) { // The end point of a line
                float x = positionList.get(i).getX();
                float y = positionList.get(i).getY();
                path.lineTo(x, y);
            } else {
                float x = positionList.get(i).getX();
                float y = positionList.get(i).getY();
                // Smooths the line by using the previous point as control and ending at the
                // midpoint: points (0,0), (10,0), (20,10), (30,10) give quadTo((0,0),(5,0)), then
                // quadTo((10,0),(15,5)), then lineTo(30,10).
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                lastX = x;
                lastY = y;
            }
            invalidate();
        }
    }

    public void drawRect(float left, float top, float right, float bottom) {
        if (left >= right || top >= bottom) {
            return;
        }
        saveState();
        Path rectPath = new Path();
        rectPath.moveTo(left, top);
        rectPath.lineTo(right, top);
        rectPath.lineTo(right, bottom);
        rectPath.lineTo(left, bottom);
        rectPath.close();
        Stroke stroke = new Stroke();
        stroke.setPaint(paint);
        stroke.setPath(rectPath);
        strokes.add(stroke);
        invalidate();
    }

    public boolean undo() {
        if (undoStack.isEmpty()) {
            return false;
        }
        // The popped snapshot becomes the live list, so shapes drawn before the undone call
        // reappear from their copies.
        strokes = undoStack.pop();
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (strokes == null || strokes.isEmpty()) {
            return;
        }
        for (Stroke stroke : strokes) {
            if (stroke.getPath() == null) {
                continue;
            }
            canvas.drawPath(stroke.getPath(), stroke.getPaint());
        }
    }

    public void setPaintColor(String color) {
        // Only strings starting with '#' are parsed. Null or other text leaves the color
        // unchanged, and an unparsable '#' string resets it to magic_badge_red.
        if (color != null && color.startsWith("#")) {
            try {
                int colorValue = Color.parseColor(color);
                paint.setColor(colorValue);
            } catch (IllegalArgumentException e) {
                paint.setColor(getContext().getApplicationContext().getColor(R.color.magic_badge_red));
            }
        }
    }

    public void setPaintWidth(float width) {
        if (width > 0) {
            paint.setStrokeWidth(width);
        }
    }

    public static class Stroke {
        private Paint paint;
        private Path path;

        public Stroke() {
        }

        public Stroke(Stroke source) {
            if (source.paint != null) {
                this.paint = new Paint(source.paint);
            }
            if (source.path != null) {
                this.path = new Path(source.path);
            }
        }

        public Paint getPaint() {
            return paint;
        }

        public Path getPath() {
            return path;
        }

        public void setPaint(Paint paint) {
            if (paint != null) {
                // Copying here decouples each stroke from the view's shared paint.
                this.paint = new Paint(paint);
            } else {
                this.paint = null;
            }
        }

        public void setPath(Path path) {
            this.path = path;
        }
    }
}
