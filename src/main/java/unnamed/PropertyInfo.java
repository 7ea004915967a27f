package unnamed;

/**
 * Represents a property.
 */
public interface PropertyInfo<V> extends CallableInfo<V> {

    boolean isConst();

    boolean isLateinit();

    /**
     * Represents a property accessor.
     */
    interface myProperty<V> extends Accessor<V> {}
}
