package unnamed;

import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty;

/**
 * Represents a property.
 */
public interface PropertyInfo<V> extends KCallable<V> {

    boolean isConst();

    boolean isLateinit();

    /**
     * Represents a property accessor.
     */
    interface myProperty<V> extends KProperty.Accessor<V> {}
}
