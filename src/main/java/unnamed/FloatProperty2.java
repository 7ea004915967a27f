package unnamed;

/**
 * name is fixed at construction. Subclasses define how T's float value is read and written.
 */
public abstract class FloatProperty2<T> {
    final String name;

    public FloatProperty2(String name) {
        this.name = name;
    }

    public abstract void setValue(T object, float v);

    public abstract float getValue(T object);
}
