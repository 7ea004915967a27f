package unnamed;

/**
 * Border material value of a repo.
 */
public class ColorParam implements EffectInfo {
    private int color;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
