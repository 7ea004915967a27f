package unnamed;

import java.lang.reflect.Type;

/**
 * Maps an instance and property name to a reflective Type.
 */
public interface TypeResolver extends Resolver {
  /**
   * Resolves a type for the given instance and property name.
   */
  Type resolveType(Object instance, String propertyName);
}
