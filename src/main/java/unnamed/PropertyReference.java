package unnamed;

/**
 * Adds delegate lookup and a typed getter for receivers of type T.
 */
public interface PropertyReference<T, V> extends PropertyInfo<V>, Predicate<T, V> {
    Object getDelegate(T t);

    PropertyReference.Getter<T, V> getGetter();

    interface Getter<T, V> extends PropertyInfo.AccessorSpec<V>, Predicate<T, V> {

    }
}
