package unnamed;

/**
 * The four corner radii of a rounded rectangle.
 */
public class CornerRadii {
    private float topLeft;

    private float topRight;

    private float bottomRight;

    private float bottomLeft;

    public float getTopLeft() {
        return topLeft;
    }

    public void setTopLeft(float topLeft) {
        this.topLeft = topLeft;
    }

    public float getTopRight() {
        return topRight;
    }

    public void setTopRight(float topRight) {
        this.topRight = topRight;
    }

    public float getBottomRight() {
        return bottomRight;
    }

    public void setBottomRight(float bottomRight) {
        this.bottomRight = bottomRight;
    }

    public float getBottomLeft() {
        return bottomLeft;
    }

    public void setBottomLeft(float bottomLeft) {
        this.bottomLeft = bottomLeft;
    }
}
