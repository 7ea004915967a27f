package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * Adds rounded rectangles with G2 (curvature-continuous) corners to a Path. Each corner runs from
 * a point maxRadius before the corner along one edge to a point maxRadius after it along the
 * next: a cubic from the edge into the arc, a circular arc, and a cubic back out to the next edge,
 * with the lengths RoundedCornerFormula computes. Corners are added clockwise from the top left.
 */
public class G2PathBuilder {
    /**
     * Corner smoothing passed to the formula as its curve (0 gives plain circular corners).
     */
    private static final float CORNER_SMOOTHING = 0.6F;

    private final RoundedCornerFormula formula = new RoundedCornerFormula();

    private final RectF arcOval = new RectF();

    public G2PathBuilder() {
        // Caps each corner at half the shorter side, so corners never overlap along an edge.
        formula.setSmoothing(false);
    }

    public void addG2RoundRect(Path path, RectF rect, float radius) {
        addG2RoundRectWithRadii(path, rect, new float[]{radius, radius, radius, radius});
    }

    /**
     * @param radii four radii in the order top left, top right, bottom right, bottom left
     */
    public void addG2RoundRectWithRadii(Path path, RectF rect, float[] radii) {
        if (path == null || rect == null || radii == null || radii.length < 4) {
            return;
        }
        float width = rect.width();
        float height = rect.height();
        // Corner point, incoming edge direction (e1) and outgoing edge direction (e2), clockwise.
        float[][] corners = {
            {rect.left, rect.top, 0F, -1F, 1F, 0F},
            {rect.right, rect.top, 1F, 0F, 0F, 1F},
            {rect.right, rect.bottom, 0F, 1F, -1F, 0F},
            {rect.left, rect.bottom, -1F, 0F, 0F, -1F}
        };
        for (int i = 0; i < corners.length; i++) {
            addCorner(path, corners[i], radii[i], width, height, i == 0);
        }
        path.close();
    }

    private void addCorner(Path path, float[] corner, float radius, float width, float height, boolean first) {
        float cornerX = corner[0];
        float cornerY = corner[1];
        float e1x = corner[2];
        float e1y = corner[3];
        float e2x = corner[4];
        float e2y = corner[5];
        if (!(radius > 0F)) {
            if (first) {
                path.moveTo(cornerX, cornerY);
            } else {
                path.lineTo(cornerX, cornerY);
            }
            return;
        }
        formula.computeCorner(radius, CORNER_SMOOTHING, width, height);
        float p = formula.maxRadius;
        float r = formula.radius;
        float a = formula.gapLength;
        float b = formula.segment;
        float c = formula.tangentLength;
        float d = formula.diagonal;
        float arc = formula.arcLength;
        // Start of the corner: p before the corner point along the incoming edge.
        float startX = cornerX - p * e1x;
        float startY = cornerY - p * e1y;
        if (first) {
            path.moveTo(startX, startY);
        } else {
            path.lineTo(startX, startY);
        }
        // Local (u along e1, v along e2) to absolute.
        path.cubicTo(startX + a * e1x, startY + a * e1y,
                startX + (a + b) * e1x, startY + (a + b) * e1y,
                startX + (a + b + c) * e1x + d * e2x, startY + (a + b + c) * e1y + d * e2y);
        float centerX = startX + (p - r) * e1x + r * e2x;
        float centerY = startY + (p - r) * e1y + r * e2y;
        arcOval.set(centerX - r, centerY - r, centerX + r, centerY + r);
        float middleAngle = (float) Math.toDegrees(Math.atan2(e1y - e2y, e1x - e2x));
        float sweep = formula.complementAngle;
        if (arc > 0F) {
            path.arcTo(arcOval, middleAngle - sweep / 2F, sweep, false);
        }
        // Out of the arc into the outgoing edge, ending p after the corner point.
        float arcEndX = startX + (a + b + c + arc) * e1x + (d + arc) * e2x;
        float arcEndY = startY + (a + b + c + arc) * e1y + (d + arc) * e2y;
        path.cubicTo(arcEndX + d * e1x + c * e2x, arcEndY + d * e1y + c * e2y,
                arcEndX + d * e1x + (b + c) * e2x, arcEndY + d * e1y + (b + c) * e2y,
                cornerX + p * e2x, cornerY + p * e2y);
    }
}
