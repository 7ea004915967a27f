package unnamed;

public interface PropertyAccessor<T, V> extends PropertyReference<T, V>, PropertyInfo {
    Setter<T, V> getSetter();

    /**
     * Setter is both a Writer of V and a BiInvoker over T and V.
     */
    interface Setter<T, V> extends Writer<V>, BiInvoker<T, V, Owner> {
    }

}
