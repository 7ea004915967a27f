package unnamed;

import java.lang.reflect.Type;

/**
 * A ValueStore that can also store a value by name and report that name's Type.
 */
public interface TypedValueStore extends ValueStore {
    void put(String name,Object value);

    Type getType(String name);

}
