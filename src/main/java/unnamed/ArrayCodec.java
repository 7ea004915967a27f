/*
 * Converts Java object arrays to JSON text and parses JSON arrays back into typed Java arrays,
 * including byte arrays. write walks the array once and hands each element to the serializer
 * context, then restores the context's path entry. deserialize reads the current lexer token and
 * works out the component class from the requested type, resolving a generic type variable against
 * the type being parsed. It then parses the elements into a JSONArray and lets buildArray copy
 * them into a new array of that class.
 */
package unnamed;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public class ArrayCodec implements ObjectWriter, ObjectDeserializer {
    /**
     * The codec has no fields, so this one shared instance can be used for every array type.
     */
    public static final ArrayCodec instance = new ArrayCodec();

    /**
     * Copies a parsed JSONArray into a new array of componentType, element by element, and returns
     * null for a null input. Elements are converted with JsonTypeUtils.cast using the parser's
     * config, except where a self-reference is found.
     */
    private <T> T buildArray(JSONParser parser, Class<?> componentType, JSONArray array) {
        if (array == null) {
            return null;
        }

        int size = array.size();
        Object objArray = Array.newInstance(componentType, size);

        for (int i = 0; i < size; ++i) {
            Object element = array.get(i);

            // A JSONArray that contains itself becomes an array that contains itself, so the new
            // array is stored into its own slot instead of being converted.
            if (element == array) {
                Array.set(objArray, i, objArray);
            } else if (componentType.isArray()) {
                if (!componentType.isInstance(element)) {
                    element = this.buildArray(parser, componentType, (JSONArray) element);
                }

                Array.set(objArray, i, element);
            } else {
                boolean circularReference = false;
                // If a nested JSONArray points back at the outer array, those slots are replaced
                // by the new Java array. The nested list is then turned into an Object[] and
                // stored as is, and the cast below is skipped for it.
                if (element instanceof JSONArray) {
                    JSONArray jsonArray = (JSONArray) element;
                    int jsonArraySize = jsonArray.size();

                    for (int j = 0; j < jsonArraySize; ++j) {
                        Object object = jsonArray.get(j);
                        if (object == array) {
                            jsonArray.set(j, objArray);
                            circularReference = true;
                        }
                    }

                    if (circularReference) {
                        element = jsonArray.toArray();
                    }
                }

                if (!circularReference) {
                    element = JsonTypeUtils.cast(element, componentType, parser.getConfig());
                }

                Array.set(objArray, i, element);
            }
        }

        // Records the built array and its component type on the source JSONArray once every slot
        // is filled.
        array.setRelatedArray(objArray);
        array.setComponentType(componentType);
        return (T) objArray;
    }

    /**
     * Hands null to writeNull with WriteNullListAsEmpty and writes an empty array as "[]".
     * Otherwise it writes the elements between brackets, in pretty form when PrettyFormat is
     * enabled on the writer.
     */
    @Override
    public final void write(JsonSerializerContext context, Object object, Object fieldName, Type fieldType, int features)
        throws IOException {
        JsonWriter writer = context.out;
        Object[] array = (Object[]) object;

        if (object == null) {
            writer.writeNull(SerializerFeature.WriteNullListAsEmpty);
        } else {
            int size = array.length;
            int end = size - 1;
            if (end == -1) {
                writer.append("[]");
            } else {
                PathSegment parent = context.context;
                // Pushes a path entry for this array with the old entry as its parent. The finally
                // block puts the parent back, so an exception part way through does not leave the
                // context pointing into this array.
                context.setContext(parent, object, fieldName, 0);

                try {
                    writer.append('[');
                    int i;
                    // Pretty output puts each element on its own indented line. For ["a", "b"] it
                    // writes '[', a newline, "a", ',', a newline, "b", a newline and ']'. The
                    // indent is raised for the elements and lowered before the closing bracket.
                    if (writer.isEnabled(SerializerFeature.PrettyFormat)) {
                        context.incrementIndent();
                        context.println();

                        for(i = 0; i < size; ++i) {
                            if (i != 0) {
                                writer.write(',');
                                context.println();
                            }

                            context.write(array[i]);
                        }

                        context.decrementIndent();
                        context.println();
                        writer.write(']');
                    } else {
                        // The compact path caches the writer for the class of the last element
                        // written. For a run of same-class elements the writer is looked up only
                        // once: with three strings, the first fetches the String writer from the
                        // context and the second reuses it.
                        Class<?> lastClass = null;
                        ObjectWriter lastWriter = null;

                        // All but the last element are written here, each followed by a comma. The
                        // last one is handled below, so it is closed with ']' and never gets a
                        // trailing comma.
                        for(i = 0; i < end; ++i) {
                            Object item = array[i];
                            if (item == null) {
                                writer.append("null,");
                            } else {
                                // Elements that the context decides to write as references go out
                                // through writeReference and bypass the cached writer; the comma
                                // still follows.
                                if (context.isWriteAsReference(item)) {
                                    context.writeReference(item);
                                } else {
                                    Class<?> itemType = item.getClass();
                                    if (itemType == lastClass) {
                                        // Each element is passed its index i as the field name.
                                        lastWriter.write(context, item, i, null, 0);
                                    } else {
                                        lastWriter = context.getObjectWriter(itemType);
                                        lastWriter.write(context, item, i, null, 0);
                                        lastClass = itemType;
                                    }
                                }

                                writer.append(',');
                            }
                        }

                        // The last element is written with its index end; a null last element
                        // gives "null]".
                        Object item = array[end];
                        if (item == null) {
                            writer.append("null]");
                        } else {
                            if (context.isWriteAsReference(item)) {
                                context.writeReference(item);
                            } else {
                                context.writeWithIndex(item, end);
                            }

                            writer.append(']');
                        }
                    }
                } finally {
                    context.context = parent;
                }
            }
        }
    }

    /**
     * Dispatches on the current token. Token 8 yields null; tokens 4 and 26 yield a byte array
     * read from the lexer; any other token is parsed as a JSON array of the resolved component
     * class. In the first two cases the lexer is moved to position 16 before returning.
     */
    @Override
    public <T> T deserialize(JSONParser parser, Type type, Object fieldName) {
        JsonScanner lexer = parser.lexer;
        int token = lexer.getPositionIndex();
        if (token == 8) {
            lexer.setPosition(16);
            return null;
        } else {
            Class<?> componentClass;
            Type componentType;
            if (token != 4 && token != 26) {
                if (type instanceof GenericArrayType) {
                    GenericArrayType gatype = (GenericArrayType) type;
                    componentType = gatype.getGenericComponentType();
                    // A type variable component, such as T in T[], is resolved against the type of
                    // the enclosing parse context. For a context type Box<String> whose raw class
                    // declares T as its first type parameter, T matches index 0 and maps to
                    // String.
                    if (componentType instanceof TypeVariable) {
                        TypeVariable<?> delegateType = (TypeVariable) componentType;
                        Type objType = parser.getContext().type;
                        if (objType instanceof ParameterizedType) {
                            ParameterizedType objParamType = (ParameterizedType) objType;
                            Type objRawType = objParamType.getRawType();
                            Type actualType = null;
                            if (objRawType instanceof Class) {
                                TypeVariable<?>[] typeVariables = ((Class) objRawType).getTypeParameters();

                                for(int i = 0; i < typeVariables.length; ++i) {
                                    if (typeVariables[i].getName().equals(delegateType.getName())) {
                                        actualType = objParamType.getActualTypeArguments()[i];
                                    }
                                }
                            }

                            // If the matched argument is not a plain Class, or no parameter name
                            // matched, the component class falls back to Object.
                            if (actualType instanceof Class) {
                                componentClass = (Class) actualType;
                            } else {
                                componentClass = Object.class;
                            }
                        } else {
                            // Without a parameterized context type, the raw class of the
                            // variable's first declared bound is used.
                            componentClass = JsonTypeUtils.getRawClass(delegateType.getBounds()[0]);
                        }
                    } else {
                        componentClass = JsonTypeUtils.getRawClass(componentType);
                    }
                } else {
                    // Any other type is treated as a Class. Its component class also serves as the
                    // element type passed to parseArray.
                    componentClass = ((Class) type).getComponentType();
                    componentType = componentClass;
                }

                // Elements are first parsed into a JSONArray using the possibly generic
                // componentType, then buildArray copies them into the typed array.
                JSONArray array = new JSONArray();
                parser.parseArray(componentType, array, fieldName);
                return this.buildArray(parser, componentClass, array);
            } else {
                byte[] bytes = lexer.bytesValue();
                lexer.setPosition(16);
                // An empty byte array becomes null unless byte[] itself was requested. With zero
                // bytes and type byte[].class the empty array is returned; for any other type the
                // result is null.
                return bytes.length == 0 && type != byte[].class ? null : (T) bytes;
            }
        }
    }

    @Override
    public int getFastMatchToken() {
        return 14;
    }
}
