/*
 * Writes one bean property as JSON, first its name prefix and then its value through a serializer
 * chosen from annotations and the value's runtime class. The constructor merges SerializerFeature
 * settings from the declaring class's TypeAnnotation and the property's JSONField into boolean
 * flags and a features mask. writePrefix and writeValue take the same JsonSerializerContext, and
 * its writer's quoting and feature settings shape the output. writeValue caches a SerializerPair
 * on its first call, so the choice made for the first value is reused afterwards. getValue and
 * getFormattedValue read the property through fieldInfo.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;

public class FieldSerializer implements Comparable<FieldSerializer> {
    public final JsonPropertyInfo fieldInfo;

    private String   format;
    protected boolean writeEnumAsToString             = false;
    protected boolean writeEnumAsName                    = false;
    protected boolean disableCircularRefDetect               = false;
    /**
     * Bit mask OR'ed into fieldInfo.flags in writeValue. It gets BrowserCompatible and
     * WriteMapNullValue from the class annotation and every feature listed on the field
     * annotation.
     */
    protected int     features;
    protected boolean usesCustomSerializer             = false;
    /**
     * True when any field-level feature's mask overlaps WRITE_MAP_NULL_FEATURES; fixed once in the
     * constructor.
     */
    protected final boolean hasWriteMapNull;
    protected boolean browserCompatible;

    /**
     * Set when fieldInfo.method is a lazy association or lazy collection; getValue then returns
     * null for values that are not initialized.
     */
    protected boolean  filterEmpty      = false;
    protected HookTarget beanContext;

    /**
     * Built eagerly because double quotes are the common case; the single-quoted and unquoted
     * forms below are built on their first use in writePrefix.
     */
    private final String quotedPrefix;
    private String singleQuotedName;
    private String unquotedName;

    public FieldSerializer(Class<?> declaringClass, JsonPropertyInfo fieldInfo){
        super();
        this.fieldInfo = fieldInfo;

        // Passed to ContextSerializer.writeWithContext when a format is set, so that serializer
        // can see the declaring class and property.
        beanContext = new HookTarget(declaringClass, fieldInfo);
        if (declaringClass != null) {
            TypeAnnotation annotation = AnnotationUtils.getAnnotation(declaringClass,
                TypeAnnotation.class);
            if (annotation != null) {
                // Of the class-level features, only BrowserCompatible and WriteMapNullValue reach
                // the features mask. The enum and circular-reference features become boolean flags
                // only.
                for (SerializerFeature feature : annotation.serialzeFeatures()) {
                    if (feature == SerializerFeature.WriteEnumUsingToString) {
                        this.writeEnumAsToString = true;
                    } else if (feature == SerializerFeature.WriteEnumUsingName) {
                        this.writeEnumAsName = true;
                    } else if (feature == SerializerFeature.DisableCircularReferenceDetect) {
                        this.disableCircularRefDetect = true;
                    } else if (feature == SerializerFeature.BrowserCompatible) {
                        this.features |= SerializerFeature.BrowserCompatible.mask;
                        this.browserCompatible = true;
                    } else if (feature == SerializerFeature.WriteMapNullValue) {
                        this.features |= SerializerFeature.WriteMapNullValue.mask;
                    }
                }
            }
        }

        fieldInfo.makeAccessible();

        // For a property named id, this holds "id": with the double quotes around the name.
        quotedPrefix = "\"" + fieldInfo.name + "\":";

        {
            boolean writeMapNull = false;
            JSONField annotation = fieldInfo.getPropertyAnnotation();

            if (annotation != null) {
                for (SerializerFeature feature : annotation.serialzeFeatures()) {
                    // One overlapping feature is enough, so the loop stops at the first match.
                    if ((feature.getMask() & SerializerFeature.WRITE_MAP_NULL_FEATURES) != 0) {
                        writeMapNull = true;
                        break;
                    }
                }

                format = annotation.format();

                // A whitespace-only format becomes null, so later checks of format != null mean a
                // real pattern is present.
                if (format.trim()
                    .length() == 0) {
                    format = null;
                }

                // Field-level features can only switch these flags on; they never clear a flag
                // already set from the class annotation.
                for (SerializerFeature feature : annotation.serialzeFeatures()) {
                    if (feature == SerializerFeature.WriteEnumUsingToString) {
                        this.writeEnumAsToString = true;
                    } else if (feature == SerializerFeature.WriteEnumUsingName) {
                        this.writeEnumAsName = true;
                    } else if (feature == SerializerFeature.DisableCircularReferenceDetect) {
                        this.disableCircularRefDetect = true;
                    } else if (feature == SerializerFeature.BrowserCompatible) {
                        this.browserCompatible = true;
                    }
                }

                // Every annotated feature is added to the mask, including those already turned
                // into booleans above.
                this.features |= SerializerFeature
                    .of(annotation.serialzeFeatures());
            }
            hasWriteMapNull = writeMapNull;
        }
        filterEmpty = AnnotationUtils.isLazyAssociation(fieldInfo.method)
            || AnnotationUtils.isLazyCollection(fieldInfo.method);
    }

    @Override
    public int compareTo(FieldSerializer o) {
        // Ordering comes entirely from fieldInfo, so sorting serializers sorts them by their
        // property info.
        return fieldInfo.compareTo(o.fieldInfo);
    }

    /**
     * Formats the value only when a format is set, the value is non-null, and the declared raw
     * type is exactly java.util.Date or java.sql.Date. It then builds a new SimpleDateFormat with
     * JSON.defaultLocale and defaultTimeZone and returns a String. In any other case the raw value
     * is returned.
     */
    public Object getFormattedValue(Object object) throws InvocationTargetException, IllegalAccessException {
        Object fieldValue = fieldInfo.getValue(object);

        if (format != null && fieldValue != null) {
            Class<?> valueClass = fieldInfo.rawType;
            if (valueClass == Date.class || valueClass == java.sql.Date.class) {
                SimpleDateFormat sdf = new SimpleDateFormat(format, JSON.defaultLocale);
                sdf.setTimeZone(JSON.defaultTimeZone);
                fieldValue = sdf.format(fieldValue);
            }
        }

        return fieldValue;
    }

    public Object getValue(Object object) throws InvocationTargetException, IllegalAccessException {
        Object propertyValue = fieldInfo.getValue(object);

        // When filterEmpty is set and the value is not initialized, the result is null instead of
        // the value.
        if (this.filterEmpty) {
            if (!AnnotationUtils.isInitialized(propertyValue)) {
                return null;
            }
        }

        return propertyValue;
    }

    public void writePrefix(JsonSerializerContext serializer) throws IOException {
        JsonWriter out = serializer.writer;

        String fieldPrefix = null;
        // Picks one of three prefixes. For a property named id, that is 'id': when UseSingleQuotes
        // is enabled on the writer or in the field flags, "id": for the default quoted case, or
        // id: when field names are unquoted.
        if (out.quoteFieldNames) {
            if (SerializerFeature.isEnabled(out.features,
                fieldInfo.flags, SerializerFeature.UseSingleQuotes)) {
                if (this.singleQuotedName == null) {
                    this.singleQuotedName = '\'' + fieldInfo.name + "':";
                }
                fieldPrefix = this.singleQuotedName;
            } else {
                fieldPrefix = this.quotedPrefix;
            }
        } else {
            if (unquotedName == null) {
                unquotedName = fieldInfo.name + ":";
            }
            fieldPrefix = this.unquotedName;
        }

        out.write(fieldPrefix);
    }

    /**
     * Filled on the first writeValue and never reset, so its type is the class of the first value,
     * or the declared type if that value was null.
     */
    private SerializerPair     cachedSerializer;


    public void writeValue(JsonSerializerContext serializer, Object propertyValue) throws Exception {
        if (cachedSerializer == null) {
            Class<?> runtimeFieldClass;
            // With no value, the declared type is boxed so the null handling below can match it.
            // An int field becomes Integer.class, which passes the Number.class check.
            if (propertyValue == null) {
                runtimeFieldClass = fieldInfo.rawType;

                if (runtimeFieldClass == byte.class) {
                    runtimeFieldClass = Byte.class;
                } else if (runtimeFieldClass == short.class) {
                    runtimeFieldClass = Short.class;
                } else if (runtimeFieldClass == int.class) {
                    runtimeFieldClass = Integer.class;
                } else if (runtimeFieldClass == long.class) {
                    runtimeFieldClass = Long.class;
                } else if (runtimeFieldClass == float.class) {
                    runtimeFieldClass = Float.class;
                } else if (runtimeFieldClass == double.class) {
                    runtimeFieldClass = Double.class;
                } else if (runtimeFieldClass == boolean.class) {
                    runtimeFieldClass = Boolean.class;
                }
            } else {
                runtimeFieldClass = propertyValue.getClass();
            }

            JSONField fieldAnnotation = fieldInfo.getPropertyAnnotation();
            // A serializeUsing class is instantiated reflectively. Setting usesCustomSerializer
            // makes every later value use it, whatever its runtime class.
            if (fieldAnnotation != null && fieldAnnotation.serializeUsing() != Void.class) {
                ObjectWriter valueSerializer = (ObjectWriter) fieldAnnotation.serializeUsing()
                    .newInstance();
                usesCustomSerializer = true;
                this.cachedSerializer = new SerializerPair(valueSerializer, runtimeFieldClass);
            } else if (this.format != null) {
                if (runtimeFieldClass == double.class
                    || runtimeFieldClass == Double.class) {
                    this.cachedSerializer = new SerializerPair(new DoubleSerializer(this.format),
                            runtimeFieldClass);
                } else if (runtimeFieldClass == float.class
                    || runtimeFieldClass == Float.class) {
                    this.cachedSerializer = new SerializerPair(new FloatValueSerializer(this.format),
                            runtimeFieldClass);
                } else {
                    this.cachedSerializer = new SerializerPair(serializer.getObjectWriter(runtimeFieldClass),
                            runtimeFieldClass);
                }
            } else {
                this.cachedSerializer = new SerializerPair(serializer.getObjectWriter(runtimeFieldClass),
                        runtimeFieldClass);
            }
        }
        final SerializerPair serializerPair = this.cachedSerializer;

        // Example: when disableCircularRefDetect is set, fieldFeatures is fieldInfo.flags plus the
        // DisableCircularReferenceDetect mask, then everything in features.
        int fieldFeatures = disableCircularRefDetect ? this.fieldInfo.flags
            | SerializerFeature.DisableCircularReferenceDetect.mask : this.fieldInfo.flags;

        fieldFeatures |= this.features;

        if (propertyValue == null) {
            JsonWriter out = serializer.writer;

            final Class<?> fieldClass = serializerPair.type;
            // A property declared as Object prints a plain null when the writer enables any
            // write-null feature, before the type checks below.
            if (fieldInfo.rawType == Object.class
                    && out.isEnabled(SerializerFeature.WRITE_MAP_NULL_FEATURES)) {
                out.writeNull();
                return;
            }

            // Each null branch passes this.features along with the substitution mask for its type:
            // number as zero, string as empty, boolean as false, or list as empty.
            if (Number.class.isAssignableFrom(fieldClass)) {
                out.writeNullWithFeatures(this.features,
                    SerializerFeature.WriteNullNumberAsZero.mask);
                return;
            } else if (String.class == fieldClass) {
                out.writeNullWithFeatures(this.features,
                    SerializerFeature.WriteNullStringAsEmpty.mask);
                return;
            } else if (Boolean.class == fieldClass) {
                out.writeNullWithFeatures(this.features,
                    SerializerFeature.WriteNullBooleanAsFalse.mask);
                return;
            } else if (Collection.class.isAssignableFrom(fieldClass)
                || fieldClass.isArray()) {
                out.writeNullWithFeatures(this.features,
                    SerializerFeature.WriteNullListAsEmpty.mask);
                return;
            } else {
                ObjectWriter fieldSerializer = serializerPair.serializer;
                // A null bean with write-null enabled is printed as null. Otherwise the cached
                // serializer is asked to write a null value itself.
                if (out.isEnabled(SerializerFeature.WRITE_MAP_NULL_FEATURES)
                    && fieldSerializer instanceof BeanSerializer) {
                    out.writeNull();
                    return;
                }

                fieldSerializer.write(serializer, null, fieldInfo.name, fieldInfo.genericType, fieldFeatures);
                return;
            }
        }

        // When both are set, name() takes precedence over toString(). When neither is set, the
        // enum goes through the normal serializer path.
        if (fieldInfo.enumType) {
            if (writeEnumAsName) {
                serializer.writer.writeString(((Enum) propertyValue).name());
                return;
            } else if (writeEnumAsToString) {
                serializer.writer.writeString(((Enum) propertyValue).toString());
                return;
            }
        }

        Class<?> runtimeClass = propertyValue.getClass();

        ObjectWriter valueSerializer;
        // Reuses the cached serializer only when the runtime class matches its type or it is
        // custom. For example, if the cache was built for ArrayList, a later LinkedList value gets
        // its own lookup.
        if (runtimeClass == serializerPair.type || usesCustomSerializer) {
            valueSerializer = serializerPair.serializer;
        } else {
            valueSerializer = serializer.getObjectWriter(runtimeClass);
        }

        // Double and Float serializers already apply the format, so they skip this branch and
        // reach the final write call.
        if (format != null
                && !(valueSerializer instanceof DoubleSerializer)
                && !(valueSerializer instanceof FloatValueSerializer)) {
            if (valueSerializer instanceof ContextSerializer) {
                ((ContextSerializer) valueSerializer).writeWithContext(serializer, propertyValue,
                    beanContext);
            } else {
                serializer.writeWithFormat(propertyValue, format);
            }
        } else if (fieldInfo.unwrapped && valueSerializer instanceof BeanSerializer) {
            BeanSerializer beanSerializer = (BeanSerializer) valueSerializer;
            beanSerializer.writeBean(serializer, propertyValue, fieldInfo.name, fieldInfo.genericType, fieldFeatures, true);
        } else if (fieldInfo.unwrapped && valueSerializer instanceof TypeWriters) {
            ((TypeWriters) valueSerializer).writeMap(serializer, propertyValue, fieldInfo.name, fieldInfo.genericType, fieldFeatures, true);
        } else if ((this.features & SerializerFeature.WriteClassName.mask) != 0
            && runtimeClass != fieldInfo.rawType
            && valueSerializer instanceof BeanSerializer) {
            BeanSerializer beanSerializer = (BeanSerializer) valueSerializer;
            beanSerializer.writeBean(serializer, propertyValue, fieldInfo.name, fieldInfo.genericType, fieldFeatures, false);
        } else {
            // With browserCompatible, a long outside ±9007199254740991 is written as a string, so
            // 9007199254740992 becomes "9007199254740992". Values within that range use the normal
            // serializer.
            if (browserCompatible && (fieldInfo.rawType == long.class || fieldInfo.rawType == Long.class)) {
                long value = (Long) propertyValue;

                if (value > 9007199254740991L
                        || value < -9007199254740991L) {
                    serializer.getWriter().writeString(Long.toString((Long) propertyValue));
                    return;
                }
            }

            valueSerializer.write(serializer, propertyValue, fieldInfo.name, fieldInfo.genericType, fieldFeatures);
        }
    }

    /**
     * Pairs a serializer with the class it was chosen for. writeValue compares that class against
     * each value and uses it for null handling.
     */
    static class SerializerPair {
        final ObjectWriter serializer;
        final Class<?> type;

        public SerializerPair(ObjectWriter serializer, Class<?> type){
            super();
            this.serializer = serializer;
            this.type = type;
        }
    }
}
