/*
 * Computes the geometry of a smoothed rounded corner. computeCorner clamps the radius to half the
 * shorter side, derives angles and lengths from the curve factor, and stores them all in public
 * fields. ratio caps maxRadius as a fraction of the shorter side. It is switched by setSmoothing
 * or set directly, and it affects only later computeCorner calls. The first instance in a process
 * logs a greeting.
 */
package unnamed;

import android.util.Log;

public class RoundedCornerFormula {
    public final int apiVersion = 20250526;

    public float radius;
    public float maxRadius;
    public float segment;
    public float tangentLength;
    public float arcLength;
    public float gapLength;
    public float arcAngle;
    public float diagonal;
    public float complementAngle;
    public float halfAngle;
    public float curve;

    final float baseRatio = 0.6545454F;
    private float ratio = baseRatio;
    private final String tag = "FigmaFormula";

    /**
     * Static, so the constructor logs its greeting once per process, not once per instance.
     */
    private static boolean welcomed = false;

    public RoundedCornerFormula() {
        if (!welcomed) {
            welcomed = true;
            Log.i("MAGE", "Welcome to use MAGEAlgorithm Rounder Corner Formula \nApi Version:" + apiVersion + "\n");
        }
    }


    private double toRadians(float angle) {
        return Math.toRadians(angle);
    }

    public void computeCorner(float radius, float curve, float width, float height) {
        this.curve = curve;
        float size = Math.min(width, height);
        // For example, with width 100, height 60 and radius 40, size is 60, so radius is cut to
        // 30.
        if (radius > size / 2) radius = size / 2;
        this.radius = radius;
        // With the default ratio, curve 1, size 60 and radius 30, this is min(39.27, 60), which
        // gives 39.27.
        float maxRadius = Math.min(size * ratio, (curve + 1) * radius);
        // curve drives all three angles. curve 1 gives arcAngle 45, complementAngle 0 and
        // halfAngle 45. curve 0 gives 0, 90 and 0.
        float arcAngle = 360F / 8 * curve;
        float complementAngle = 360F / 4 * (1 - curve);
        float halfAngle = (360F / 4 - complementAngle) / 2;
        this.arcAngle = arcAngle;
        this.complementAngle = complementAngle;
        this.halfAngle = halfAngle;

        float arcTangentLength = (float) Math.tan(toRadians(arcAngle));
        float arcLength = (float) (Math.sin(toRadians(complementAngle / 2)) * this.radius * Math.sqrt(2));
        float tangentLength = (float) ((float) (this.radius * Math.tan(toRadians(halfAngle / 2))) * Math.cos(toRadians(arcAngle)));
        float diagonal = arcTangentLength * tangentLength;
        // What maxRadius leaves after the arc, tangent and diagonal lengths is split into thirds,
        // and gapLength takes two of them.
        float segment = (maxRadius - arcLength - tangentLength - diagonal) / 3;
        this.maxRadius = maxRadius;
        this.arcLength = arcLength;
        this.tangentLength = tangentLength;
        this.diagonal = diagonal;
        this.segment = segment;
        this.gapLength = segment * 2;
    }

    public void setSmoothing(boolean isOn) {
        // Turning smoothing off sets ratio to 0.5, so maxRadius can be at most half the shorter
        // side.
        ratio = isOn ? baseRatio : 0.5F;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }
}
