package unnamed;

import kotlin.Unit;
import kotlin.reflect.KMutableProperty;

public interface PropertyAccessor<T, V> extends PropertyReference<T, V>, KMutableProperty<V> {
    Setter<T, V> getSetter();

    /**
     * Setter is both a KMutableProperty.Setter of V and a BiInvoker over T and V.
     */
    interface Setter<T, V> extends KMutableProperty.Setter<V>, BiInvoker<T, V, Unit> {
    }

}
