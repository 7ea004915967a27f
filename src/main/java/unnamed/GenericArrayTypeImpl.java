package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

/**
 * This class implements the GenericArrayType interface.
 */
public class GenericArrayTypeImpl implements GenericArrayType {

    /**
     * A null component type makes equals, hashCode and toString throw NullPointerException.
     */
    private final Type componentType;

    public GenericArrayTypeImpl(Type componentType) {
        this.componentType = componentType;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof GenericArrayType) {
            GenericArrayType type = (GenericArrayType) o;
            return componentType.equals(type.getGenericComponentType());
        } else {
            return false;
        }
    }

    @Override
    public Type getGenericComponentType() {
        return this.componentType;
    }

    /**
     * hash code of the component type.
     *
     * @return hash code of the component type
     */
    @Override
    public int hashCode() {
        return componentType.hashCode();
    }

    /**
     * toString.
     *
     * @return name of the component type followed by []
     */
    @Override
    public String toString() {
        Type componentType = getGenericComponentType();
        StringBuilder stringBuilder = new StringBuilder();
        // A Class component uses getName, so a nested class prints with '$' and an array class
        // prints in its JVM descriptor form.
        if (componentType instanceof Class) {
            stringBuilder.append(((Class<?>) componentType).getName());
        } else {
            stringBuilder.append(componentType.toString());
        }
        stringBuilder.append("[]");
        return stringBuilder.toString();
    }
}
