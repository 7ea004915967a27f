package unnamed;

import android.graphics.Point;

/**
 * Checks on screen sizes held in a Point.
 */
public class PointUtils {
    /**
     * A size is valid when both sides are positive.
     */
    public static boolean isValid(Point point) {
        return point != null && point.x > 0 && point.y > 0;
    }
}
