/*
 * Draws freehand strokes from lists of points. Each non-empty drawPositions call starts a new Path
 * at the first point, stores it with the current paint in paths, and extends it through the
 * remaining points. onDraw paints every stored stroke that has a path, and clearPaths empties the
 * list and redraws. Between steps of one call, x and y hold the previous point.
 */
package com.hihonor.remotedesktop.ui.view.floatwindow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.hihonor.remotedesktop.ui.view.DoodleView.Stroke;

import com.hihonor.remotedesktop.bean.PositionBean;
import com.hihonor.remotedesktop.phone.R;

import java.util.ArrayList;
import java.util.List;

public class DoodleView extends View {
    public Paint paint = new Paint();
    /**
     * The stroke being built; it is replaced at the start of every non-empty drawPositions call,
     * while earlier strokes stay in paths.
     */
    public Path path;
    public List<Stroke> paths = new ArrayList<>();

    /**
     * The previous point; the next step uses it as the control point of its curve.
     */
    public float x;

    public float xp;

    public float y;

    public float yp;

    public void clearPaths() {
        List<Stroke> list = this.paths;
        if (list != null && list.size() > 0) {
            this.paths.clear();
            invalidate();
        }
    }

    public DoodleView(Context context) {
        this(context, null);
    }

    public DoodleView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public DoodleView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.paint.setAntiAlias(true);
        // STROKE style draws each path as a 10-pixel line instead of a filled shape.
        this.paint.setStrokeWidth(10.0f);
        this.paint.setStyle(Paint.Style.STROKE);
        // Every stroke takes a copy of this Paint (Stroke.setPaint), so strokes already drawn keep
        // their style.
        this.paint.setColor(getContext().getApplicationContext().getColor(R.color.magic_badge_red));
    }

    public void drawPositions(List<PositionBean> list) {
        if (list != null && list.size() != 0) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                if (i == 0) {
                    this.xp = list.get(i).getXp();
                    this.yp = list.get(i).getYp();
                    this.path = new Path();
                    this.path.moveTo(this.xp, this.yp);
                    Stroke drawnPath = new Stroke();
                    drawnPath.setPaint(this.paint);
                    drawnPath.setPath(this.path);
                    this.paths.add(drawnPath);
                    this.x = this.xp;
                    this.y = this.yp;
                } else if (i == size - 1) {
                    this.path.lineTo(list.get(i).getXp(), list.get(i).getYp());
                } else {
                    // Smooth the stroke with a quadratic curve ending at the midpoint to the next point
                    float xp = list.get(i).getXp();
                    float yp = list.get(i).getYp();
                    this.path.quadTo(this.x, this.y, (xp + this.x) / 2.0f, (yp + this.y) / 2.0f);
                    this.x = xp;
                    this.y = yp;
                }
                // This only schedules a redraw, so calling it once per point still leads to
                // redrawing rather than drawing each point immediately.
                invalidate();
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List<Stroke> list = this.paths;
        if (list != null && !list.isEmpty()) {
            for (Stroke drawnPath : this.paths) {
                if (drawnPath.getPath() != null) {
                    canvas.drawPath(drawnPath.getPath(), drawnPath.getPaint());
                }
            }
        }
    }
}
