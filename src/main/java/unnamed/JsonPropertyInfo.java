/*
 * Describes one JSON property backed by a reflected getter, setter or field, with ordering and
 * hashing data precomputed for a serializer. The constructors clamp the ordinal and decide whether
 * the property is transient or accessible. They take format, unwrapping and alternate names from
 * the field annotation, or else from the fallback annotation. From the member's shape they then
 * work out the property's raw and generic type. Generic types are resolved against a declaring
 * type in three ways: an interface type-variable map, positional binding to the declaring class or
 * its superclass, or a walk up the superclass chain. compareTo sorts properties by ordinal, then
 * name, then declaring class and type, and getValue and setValue read or write through the method
 * when present and otherwise through the field.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.Map;

public class JsonPropertyInfo implements Comparable<JsonPropertyInfo> {

    public final String name;
    public final Class<?> declaringClass;
    public final Class<?> rawType;
    public final Type genericType;

    public final Method method;

    public final Field field;
    /**
     * Ordering key used first by compareTo; both constructors raise negative values to 0.
     */
    private int index = 0;

    public final int flags;
    public final int extraFlags;

    public final boolean enumType;

    /**
     * With a field, true when it is public or no method is set; false whenever there is no field.
     */
    public final boolean accessible;
    public final boolean transientField;

    /**
     * The name wrapped in double quotes plus a trailing colon, built once by quoteName.
     */
    public final char[] quotedName;

    public final String defaultValue;

    private final JSONField fieldAnnotation;
    private final JSONField fallbackAnnotation;

    /**
     * True for getter-shaped methods (the type comes from the return value) and for final fields.
     */
    public final boolean finalValue;
    public final boolean directString;
    public final boolean unwrapped;

    public final String format;
    public final String[] alternateNames;

    /**
     * From TypeUtils.computeNamedHash when the property annotation gives a non-empty name,
     * otherwise from TypeUtils.computeHash.
     */
    public final long hashKey;

    /**
     * Builds a field-only property: method stays null, so any non-null field is marked accessible.
     * The annotation is read from the field itself, the caller's rawType and genericType are kept
     * unresolved, and format, direct-string, unwrapping and finality are all left off.
     */
    public JsonPropertyInfo(String name,
                            Class<?> declaringClass,
                            Class<?> rawType,
                            Type genericType,
                            Field field,
                            int index,
                            int featureMethodFlags,
                            int featureFieldFlags) {
        if (index < 0) {
            index = 0;
        }

        this.name = name;

        this.declaringClass = declaringClass;
        this.rawType = rawType;
        this.genericType = genericType;

        this.method = null;
        this.field = field;
        this.index = index;

        this.flags = featureMethodFlags;
        this.extraFlags = featureFieldFlags;

        enumType = rawType
                .isEnum();

        boolean modifierPublic
                , modifierTransient;
        if (field != null) {
            int modifiers = field.getModifiers();
            modifierPublic = (modifiers & Modifier.PUBLIC) != 0
                    || this.method == null;
            modifierTransient = Modifier.isTransient(modifiers);
        } else {
            modifierPublic = false;
            modifierTransient = false;
        }
        accessible = modifierPublic;
        transientField = modifierTransient;

        // Must run after name is assigned, since quoteName reads this.name.
        this.quotedName = quoteName();

        if (field != null) {
            TypeUtils.makeAccessible(field);
        }

        defaultValue = "";

        this.fieldAnnotation
                = field == null ? null : TypeUtils.getAnnotation(field, JSONField.class);
        this.fallbackAnnotation = null;

        finalValue = false;
        directString = false;
        unwrapped = false;
        format = null;
        alternateNames = new String[0];

        hashKey = computeHash(name, fieldAnnotation);
    }

    /**
     * Delegates with no interface type-variable map, so generic arguments are resolved only from
     * the declaring type or superclass.
     */
    public JsonPropertyInfo(String name,
                            Method method,
                            Field field,
                            Class<?> declaringClass,
                            Type declaringType,
                            int ordinal,
                            int featureMethodFlags,
                            int featureFieldFlags,
                            JSONField fieldAnnotation,
                            JSONField fallbackAnnotation,
                            String transientValue) {
        this(name, method, field, declaringClass, declaringType, ordinal
                , featureMethodFlags, featureFieldFlags, fieldAnnotation, fallbackAnnotation, transientValue, null);
    }

    /**
     * Builds a property from a method and/or field. Either one may be null, but field must be
     * non-null when method is null, because the type is then read from the field. The
     * declaringClass parameter only drives generic resolution; the stored declaringClass comes
     * from the member itself.
     */
    public JsonPropertyInfo(String name,
                            Method method,
                            Field field,
                            Class<?> declaringClass,
                            Type declaringType,
                            int ordinal,
                            int featureMethodFlags,
                            int featureFieldFlags,
                            JSONField fieldAnnotation,
                            JSONField fallbackAnnotation,
                            String transientValue,
                            Map<TypeVariable, Type> interfaceGenericInfo) {
        if (field != null) {
            String fieldName = field.getName();
            if (fieldName.equals(name)) {
                name = fieldName;
            }
        }

        if (ordinal < 0) {
            ordinal = 0;
        }

        this.name = name;
        this.method = method;
        this.field = field;
        this.index = ordinal;

        this.flags = featureMethodFlags;
        this.extraFlags = featureFieldFlags;

        this.fieldAnnotation = fieldAnnotation;
        this.fallbackAnnotation = fallbackAnnotation;

        boolean modifierPublic
                , modifierTransient;
        if (field != null) {
            int modifiers = field.getModifiers();
            modifierPublic = (modifiers & Modifier.PUBLIC) != 0
                    || method == null;
            // A property is transient when its field has the transient modifier or
            // TypeUtils.isJsonSkipped reports the method as skipped.
            modifierTransient = Modifier.isTransient(modifiers)
                    || TypeUtils.isJsonSkipped(method);
        } else {
            modifierPublic = false;
            modifierTransient = TypeUtils.isJsonSkipped(method);
        }
        accessible = modifierPublic;
        transientField = modifierTransient;

        // A null or empty transientValue both yield the empty string.
        defaultValue = transientValue == null || transientValue.length() <= 0 ? "" : transientValue;

        // The field annotation takes precedence, and the fallback annotation is used only when the
        // field has none.
        JSONField jsonField = getPropertyAnnotation();
        hashKey = computeHash(name, jsonField);

        String fieldFormat = null;
        boolean jsonDirect = false;
        if (jsonField != null) {
            fieldFormat = jsonField.format();
            // A blank format such as "  " is stored as null, so getFormat reports either a real
            // pattern or nothing.
            if (fieldFormat.trim()
                    .length() == 0) {
                fieldFormat = null;
            }

            jsonDirect = jsonField.jsonDirect();

            unwrapped = jsonField.unwrapped();
            alternateNames = jsonField.alternateNames();
        } else {
            unwrapped = false;
            alternateNames = new String[0];
        }

        format = fieldFormat;

        this.quotedName = quoteName();

        if (method != null) {
            TypeUtils.makeAccessible(method);
        }
        if (field != null) {
            TypeUtils.makeAccessible(field);
        }

        Class fieldClazz
                , concreteClass;
        Type fieldType;
        boolean finalValue = false;
        if (method != null) {
            Class<?>[] types = method.getParameterTypes();
            // One parameter is treated as a setter and typed by that parameter. A (String, Object)
            // pair is typed as String. Any other count, including zero, is treated as a getter
            // typed by its return value and marked final.
            if (types.length == 1) {
                fieldClazz = types[0];
                fieldType = method.getGenericParameterTypes()[0];
                concreteClass = method.getDeclaringClass();
            } else if (types.length != 2) {
                fieldClazz = method.getReturnType();
                fieldType = method.getGenericReturnType();
                concreteClass = method.getDeclaringClass();
                finalValue = true;
            } else {
                fieldClazz = types[0];
                if (fieldClazz == String.class && types[1] == Object.class) {
                    fieldType = types[0];
                    concreteClass = method.getDeclaringClass();
                } else {
                    fieldClazz = method.getReturnType();
                    fieldType = method.getGenericReturnType();
                    concreteClass = method.getDeclaringClass();
                    finalValue = true;
                }
            }
        } else {
            fieldClazz = field.getType();
            fieldType = field.getGenericType();
            concreteClass = field.getDeclaringClass();
            finalValue = Modifier.isFinal(field.getModifiers());
        }
        this.declaringClass = concreteClass;

        this.finalValue = finalValue;
        // Direct string output applies only when the annotation requests it and the property's raw
        // type is String.
        this.directString = jsonDirect && fieldClazz == java.lang.String.class;

        Type resolvedType = null;
        // An Object-typed type variable, such as a T field, is resolved by walking the superclass
        // chain; a result replaces both the raw and generic type.
        if (declaringClass != null
                && fieldClazz == Object.class
                && fieldType instanceof TypeVariable) {
            resolvedType = resolveTypeVariable(declaringClass, declaringType, (TypeVariable<?>) fieldType);
        }
        if (resolvedType != null) {
            this.rawType = TypeUtils.getRawClass(resolvedType);
            this.genericType = resolvedType;
        } else {
            // Otherwise the type is resolved in context. The raw class is updated only when the
            // result is a ParameterizedType or Class; for example, List<T> in Box<T> seen as
            // Box<String> becomes List<String> with raw type List.
            if (!(fieldType instanceof Class)) {
                Type resolved = resolveTypeWithContext(declaringClass, declaringType == null ? declaringClass : declaringType, fieldType, interfaceGenericInfo);
                if (resolved != fieldType) {
                    if (resolved instanceof ParameterizedType || resolved instanceof Class) {
                        fieldClazz = TypeUtils.getRawClass(resolved);
                    }
                    fieldType = resolved;
                }
            }
            this.rawType = fieldClazz;
            this.genericType = fieldType;
        }

        // Uses the possibly updated raw class, so a type variable resolved to an enum counts as an
        // enum.
        enumType = fieldClazz.isEnum();
    }

    /**
     * Replaces in place every type variable that the interface map knows, descending into nested
     * parameterized arguments and rebuilding them. It returns whether anything changed; a null or
     * empty map changes nothing.
     */
    private static boolean resolveTypeArgs(Type[] actualTypeArguments, Map<TypeVariable, Type> interfaceGenericInfo) {
        if (interfaceGenericInfo == null || interfaceGenericInfo.size() == 0) {
            return false;
        }

        boolean changed = false;
        for (int i = 0; i < actualTypeArguments.length; ++i) {
            Type argType = actualTypeArguments[i];
            if (argType instanceof ParameterizedType) {
                ParameterizedType parameterizedType = (ParameterizedType) argType;
                Type[] typeArguments = parameterizedType.getActualTypeArguments();
                if (!resolveTypeArgs(typeArguments, interfaceGenericInfo)) {
                    continue;
                }
                actualTypeArguments[i] = new ParameterizedTypeImpl(typeArguments, parameterizedType.getOwnerType(), parameterizedType.getRawType());
                changed = true;
            } else if (argType instanceof TypeVariable && interfaceGenericInfo.containsKey(argType)) {
                actualTypeArguments[i] = interfaceGenericInfo.get(argType);
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Binds type variables by position: with typeParameters [K, V] and arguments [String,
     * Integer], an argument array [V] becomes [Integer]. Nested parameterized types are rebuilt
     * when something inside them changes. Null arguments or no parameters return false without
     * touching the array.
     */
    private static boolean bindTypeVariables(Type[] actualTypeArguments, TypeVariable[] typeParameters, Type[] argumentsForParam) {
        if (argumentsForParam == null || typeParameters.length == 0) {
            return false;
        }
        boolean changed = false;
        for (int i = 0; i < actualTypeArguments.length; ++i) {
            Type argType = actualTypeArguments[i];
            if (argType instanceof ParameterizedType) {
                ParameterizedType parameterizedType = (ParameterizedType) argType;
                Type[] typeArguments = parameterizedType.getActualTypeArguments();
                if (bindTypeVariables(typeArguments, typeParameters, argumentsForParam)) {
                    actualTypeArguments[i] = new ParameterizedTypeImpl(typeArguments, parameterizedType.getOwnerType(), parameterizedType.getRawType());
                    changed = true;
                }
            } else if (argType instanceof TypeVariable) {
                for (int j = 0; j < typeParameters.length; ++j) {
                    if (argType.equals(typeParameters[j])) {
                        actualTypeArguments[i] = argumentsForParam[j];
                        changed = true;
                    }
                }
            }
        }
        return changed;
    }

    public static Type resolveType(Class<?> declaringClass,
                                   Type declaringType,
                                   Type propertyType) {
        return resolveTypeWithContext(declaringClass, declaringType, propertyType, null);
    }

    /**
     * Returns propertyType unchanged when the context is missing, the declaring type is not
     * parameterized, or nothing could be substituted.
     */
    public static Type resolveTypeWithContext(Class<?> declaringClass,
                                              Type declaringType,
                                              Type propertyType,
                                              Map<TypeVariable, Type> interfaceGenericInfo) {
        if (declaringClass == null
                || declaringType == null) {
            return propertyType;
        }

        if (propertyType instanceof GenericArrayType) {
            GenericArrayType genericArrayType
                    = (GenericArrayType) propertyType;

            Type componentType
                    = resolveTypeWithContext(
                    declaringClass,
                    declaringType,
                    genericArrayType.getGenericComponentType(), interfaceGenericInfo
            );

            // A changed component yields a plain array class of the component's raw class, so T[]
            // resolved to String becomes String[].class.
            if (genericArrayType.getGenericComponentType() != componentType) {
                Class<?> componentClass = TypeUtils.getRawClass(componentType);

                return Array.newInstance(componentClass, 0)
                        .getClass();
            }

            return propertyType;
        }

        if (!TypeUtils.isParameterized(declaringType)) {
            return propertyType;
        }

        if (propertyType instanceof TypeVariable) {
            ParameterizedType ptype
                    = (ParameterizedType) TypeUtils.getParameterizedType(declaringType);

            Class<?> declaringRawType = TypeUtils.getRawClass(ptype);

            TypeVariable<?> tv = (TypeVariable<?>) propertyType;

            TypeVariable<?>[] typeVariableNames
                    = declaringRawType.getTypeParameters();
            // Matched by name against the raw declaring type's parameters, and the argument at the
            // same position is returned; with no match the type falls through and comes back
            // unchanged.
            for (int i = 0; i < typeVariableNames.length; ++i) {
                String name = typeVariableNames[i].getName();
                if (name.equals(tv.getName())) {
                    Type actualType
                            = ptype.getActualTypeArguments()[i];
                    return actualType;
                }
            }
        }

        if (propertyType instanceof ParameterizedType) {
            ParameterizedType parameterizedType = (ParameterizedType) propertyType;
            Type[] typeArguments = parameterizedType.getActualTypeArguments();
            // Interface bindings are tried first. Only if none apply are arguments taken from the
            // declaring type, or else from the declaring class's parameterized superclass.
            boolean resolved = resolveTypeArgs(typeArguments, interfaceGenericInfo);
            if (!resolved) {
                TypeVariable[] typeParameters;
                Type[] argumentsForParam;
                if (declaringType instanceof ParameterizedType) {
                    argumentsForParam = ((ParameterizedType) declaringType).getActualTypeArguments();
                    typeParameters = declaringClass.getTypeParameters();
                } else if (declaringClass.getGenericSuperclass() instanceof ParameterizedType) {
                    argumentsForParam = ((ParameterizedType) declaringClass.getGenericSuperclass()).getActualTypeArguments();
                    typeParameters = declaringClass.getSuperclass().getTypeParameters();
                } else {
                    typeParameters = declaringType.getClass().getTypeParameters();
                    argumentsForParam = ((ParameterizedType) parameterizedType).getActualTypeArguments();
                }
                resolved = bindTypeVariables(typeArguments, typeParameters, argumentsForParam);
            }
            if (resolved) {
                return new ParameterizedTypeImpl(typeArguments, parameterizedType.getOwnerType(), parameterizedType.getRawType());
            }
        }
        return propertyType;
    }

    /**
     * Resolves a variable declared by a class; one declared by a method or constructor yields
     * null. Example: with A<T>, B<U> extends A<List<U>> and C extends B<String>, resolving T from
     * C first records [String] at C. At B it binds U to String, giving [List<String>], and at A
     * the walk stops and returns List<String>.
     */
    private static Type resolveTypeVariable(Class<?> declaringClass,
                                            Type declaringType,
                                            TypeVariable<?> typeVariable) {
        Class<?> genericDeclaration = typeVariable.getGenericDeclaration() instanceof Class
                ? (Class<?>) typeVariable.getGenericDeclaration()
                : null;

        Type[] actualArguments = null;

        // For a variable declared directly on declaringClass, the arguments come only from a
        // parameterized declaringType.
        if (genericDeclaration == declaringClass) {
            if (declaringType instanceof ParameterizedType) {
                ParameterizedType parameterizedType = (ParameterizedType) declaringType;
                actualArguments = parameterizedType.getActualTypeArguments();
            }
        } else {
            Class<?> currentClass = declaringClass;
            while (currentClass != null && currentClass != Object.class && currentClass != genericDeclaration) {
                Type genericSuperclass = currentClass.getGenericSuperclass();
                if (genericSuperclass instanceof ParameterizedType) {
                    ParameterizedType parameterizedType = (ParameterizedType) genericSuperclass;
                    Type[] typeArguments = parameterizedType.getActualTypeArguments();
                    // Substitutes the previous level's arguments into this superclass's arguments
                    // before they become the arguments for the next level up.
                    bindTypeVariables(typeArguments, currentClass.getTypeParameters(), actualArguments);
                    actualArguments = typeArguments;
                }
                currentClass = currentClass.getSuperclass();
            }
        }

        if (actualArguments == null || genericDeclaration == null) {
            return null;
        }

        TypeVariable<?>[] typeParameters = genericDeclaration.getTypeParameters();

        for (int i = 0; i < typeParameters.length; ++i) {
            if (typeVariable.equals(typeParameters[i])) {
                return actualArguments[i];
            }
        }

        return null;
    }

    private long computeHash(String name, JSONField jsonField) {
        if (jsonField != null
                && jsonField.name().length() != 0) {
            return TypeUtils.computeNamedHash(name);
        } else {
            return TypeUtils.computeHash(name);
        }
    }

    @Override
    public int compareTo(JsonPropertyInfo o) {
        // When both properties are same-named methods and the other is a bridge while this one is
        // not, this one sorts after it.
        if (o.method != null
                && this.method != null
                && o.method.isBridge()
                && !this.method.isBridge()
                && o.method.getName()
                .equals(this.method.getName())) {
            return 1;
        }

        if (index < o.index) {
            return -1;
        }

        if (index > o.index) {
            return 1;
        }

        int result = name.compareTo(o.name);

        if (result != 0) {
            return result;
        }

        Class<?> thisClass = this.getDeclaringClass();
        Class<?> oClass = o.getDeclaringClass();
        // Between unrelated or matching classes nothing is decided here; otherwise a superclass's
        // property sorts before a subclass's.
        if (thisClass != null
                && oClass != null
                && thisClass != oClass) {
            if (thisClass
                    .isAssignableFrom(oClass)) {
                return -1;
            }

            if (oClass
                    .isAssignableFrom(thisClass)) {
                return 1;
            }
        }

        boolean thisSameType = false;
        if (this.field != null) {
            if (this.field.getType() == this.rawType) {
                thisSameType = true;
            }
        }

        boolean oSameType = false;
        if (o.field != null) {
            if (o.field.getType() == o.rawType) {
                oSameType = true;
            }
        }

        // A field whose declared type equals the resolved raw type sorts after one whose type was
        // changed by generic resolution.
        if (thisSameType && !oSameType) {
            return 1;
        }

        if (oSameType && !thisSameType) {
            return -1;
        }

        // Primitive raw types sort first, then types whose names begin with "java.", then any
        // remaining types by class name.
        if (o.rawType.isPrimitive() && !rawType.isPrimitive()) {
            return 1;
        }

        if (rawType.isPrimitive() && !o.rawType.isPrimitive()) {
            return -1;
        }

        if (o.rawType.getName()
                .startsWith("java.") && !rawType.getName()
                .startsWith("java.")) {
            return 1;
        }

        if (rawType.getName()
                .startsWith("java.") && !o.rawType.getName()
                .startsWith("java.")) {
            return -1;
        }

        return rawType.getName()
                .compareTo(o.rawType.getName());
    }

    /**
     * For the name "id", the array has 2 + 3 = 5 chars and reads "id": with the quotes and colon.
     */
    protected char[] quoteName() {
        int length = this.name.length();
        char[] chars = new char[length + 3];
        this.name
                .getChars(0, this.name.length(), chars, 1);
        chars[0] = '"';
        chars[length + 1] = '"';
        chars[length + 2] = ':';
        return chars;
    }

    /**
     * A method is called with no arguments as a getter; otherwise the field is read, so one of the
     * two must be non-null.
     */
    public Object getValue(Object object) throws IllegalAccessException, InvocationTargetException {
        if (method != null) {
            return method.invoke(object);
        }

        return field.get(object);
    }

    public JSONField getPropertyAnnotation() {
        JSONField annotation = this.fieldAnnotation;
        if (annotation == null) {
            annotation = this.fallbackAnnotation;
        }
        return annotation;
    }

    /**
     * Taken from the member itself, which may differ from the class passed to the field-only
     * constructor.
     */
    protected Class<?> getDeclaringClass() {
        if (method != null) {
            return method.getDeclaringClass();
        }

        if (field != null) {
            return field.getDeclaringClass();
        }

        return null;
    }

    public String getFormat() {
        return format;
    }

    public Member getMember() {
        if (method != null) {
            return method;
        }

        return field;
    }

    /**
     * A method is called with the single value as a setter; otherwise the field is written
     * directly.
     */
    public void setValue(Object object, Object value) throws IllegalAccessException, InvocationTargetException {
        if (method != null) {
            method.invoke(object, value);
            return;
        }

        field.set(object, value);
    }

    public void makeAccessible()
            throws SecurityException {
        if (method != null) {
            TypeUtils.makeAccessible(method);
            return;
        }

        TypeUtils.makeAccessible(field);
    }

    @Override
    public String toString() {
        return name;
    }
}
