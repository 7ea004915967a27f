/*
 * A property from receiver T to value V that is usable as a one-argument function, with a getter
 * of the same shape.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public interface PropertyReference<T, V> extends PropertyInfo<V>, Function1<T, V> {
    Object getDelegate(T t);

    PropertyReference.Getter<T, V> getGetter();

    interface Getter<T, V> extends KProperty.Getter<V>, Function1<T, V> {

    }
}
