/*
 * Mutable box for a single float that starts at the constructor argument and changes only through
 * setValue.
 */
package unnamed;

public final class FloatHolder {
    private float value = 0.0f;

    public FloatHolder(final float init) {
        setValue(init);
    }

    public float getValue() {
        return value;
    }

    public void setValue(final float value) {
        this.value = value;
    }
}
