/*
 * Serializes a Map as a JSON object through the writer held in the serializer context. write
 * delegates to writeMap, which may sort the entries, then writes a reference instead when the
 * context already holds the object. Otherwise it streams each entry through pre-filters, property
 * filters, name processors and value processing before writing the key and value. The context's
 * path segment is replaced during the entry loop and restored afterwards, and the indent is raised
 * and lowered around the entries; with unwrapped true the braces are left out.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public class TypeWriters extends SerializeProcessor implements ObjectWriter {

    /**
     * Shared instance whose processor-level filter lists apply to every map it writes.
     */
    public static TypeWriters INSTANCE = new TypeWriters();
    /**
     * Bitmask of three features; any one of them set on the writer makes non-string keys be
     * written as JSON text.
     */
    private static final int FEATURES
            = SerializerFeature.of(new SerializerFeature[]{SerializerFeature.BrowserCompatible,
            SerializerFeature.WriteNonStringKeyAsString, SerializerFeature.BrowserSecure});

    /**
     * Writes a standalone map, braces included.
     */
    @Override
    public void write(JsonSerializerContext jsonSerializerContext, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        writeMap(jsonSerializerContext, object, fieldName, fieldType, features, false);
    }

    public void writeMap(JsonSerializerContext jsonSerializerContext, Object object, Object fieldName, Type fieldType, int features, boolean unwrapped) throws IOException {
        JsonWriter jsonWriter = jsonSerializerContext.writer;
        // A null map is written as the JSON literal null and changes neither the context nor the
        // indent.
        if (object == null) {
            jsonWriter.writeNull();
            return;
        }
        Map<?, ?> jsonMap = (Map<?, ?>) object;
        // Sorting applies when MapSortField is set on the writer or in this call's features.
        int mask = SerializerFeature.MapSortField.mask;
        if ((jsonWriter.features & mask) != 0
                || (mask & features) != 0) {
            // A JSONObject is replaced by its backing map so the entries can be copied into a
            // TreeMap in key order.
            if (object instanceof JSONObject) {
                jsonMap = ((JSONObject) object).getInnerMap();
            }
            // Sorted maps and LinkedHashMaps are left as they are and keep their own order.
            if (!(jsonMap instanceof SortedMap) && !(jsonMap instanceof LinkedHashMap)) {
                // Building the TreeMap fails for keys that are not mutually comparable, such as a
                // String next to an Integer, or for a null key; the original order is then kept.
                try {
                    jsonMap = new TreeMap<>(jsonMap);
                } catch (Exception e) {
                    // skip sort
                }
            }
        }

        // Checked after sorting but before the context changes, so an object the context already
        // references is written as a reference and not serialized again.
        if (jsonSerializerContext.containsReference(object)) {
            jsonSerializerContext.writeReference(object);
            return;
        }

        // The parent segment is saved so the finally block can restore it even when a value writer
        // throws.
        PathSegment parent = jsonSerializerContext.context;
        jsonSerializerContext.setContext(parent, object, fieldName, 0);
        try {
            // unwrapped lets a caller merge these entries into an object it has already opened.
            if (!unwrapped) {
                jsonWriter.write('{');
            }
            jsonSerializerContext.incrementIndent();
            boolean firstFlag = true;
            // With WriteClassName set on the writer, the map's runtime class is written under the
            // configured type key as the first field.
            final boolean writeMapNullValue = jsonWriter.isEnabled(
                        SerializerFeature.WriteClassName);
            if (writeMapNullValue) {
                String atType = jsonSerializerContext.config.typeKey;
                Class<?> jsonMapClass = jsonMap.getClass();
                // Only JSONObject, HashMap and LinkedHashMap are checked for an existing type key;
                // if the map holds it, nothing is written here and firstFlag stays true, otherwise
                // the class name is written and firstFlag turns false so the first entry gets a
                // comma.
                boolean containsKey = (jsonMapClass == JSONObject.class || jsonMapClass == HashMap.class || jsonMapClass == LinkedHashMap.class) && jsonMap.containsKey(atType);
                if (!containsKey) {
                    jsonWriter.writeFieldName(atType);
                    jsonWriter.writeString(object.getClass().getName());
                    firstFlag = false;
                } else {
                    firstFlag = true;
                }
            }
            // Class and writer of the previous value, so a run of values of one class looks up the
            // writer once; for {"a":1,"b":2} both Integers share a single lookup.
            Class<?> preClazz = null;
            ObjectWriter preWriter = null;
            for (Map.Entry<?, ?> meV : jsonMap.entrySet()) {
                Object value = meV.getValue();
                Object key = meV.getKey();
                List<PropertyPreFilter> propertyPreFilterList = jsonSerializerContext.propertyPreFilters;
                // Context-level pre-filters decide by key name; String or null keys pass as they
                // are, and Number keys as their JSON text (Integer 5 as "5"). Keys of any other
                // type are never filtered out here.
                if (propertyPreFilterList != null && propertyPreFilterList.size() > 0 && !((key == null || key instanceof java.lang.String) ? applyPreFilters(jsonSerializerContext, object, (String) key) : (!(key.getClass().isPrimitive() || key instanceof Number) || applyPreFilters(jsonSerializerContext, object, JSON.toJSONString(key))))) {
                    continue;
                }
                // Same test against the pre-filters held by this processor.
                List<PropertyPreFilter> propertyPreFilterList2 = preFilterListNoSelf;
                if (propertyPreFilterList2 != null && propertyPreFilterList2.size() > 0 && !((key == null || key instanceof java.lang.String) ? applyPreFilters(jsonSerializerContext, object, (String) key) : (!(key.getClass().isPrimitive() || key instanceof Number) || applyPreFilters(jsonSerializerContext, object, JSON.toJSONString(key))))) {
                    continue;
                }
                // Property filters also see the value; this pass and the processor-level one below
                // convert the key the same way, and a false result skips the entry.
                List<PropertyFilter> propertyFilters = jsonSerializerContext.propertyFilters;
                if (propertyFilters != null && propertyFilters.size() > 0 && !((key == null || key instanceof java.lang.String) ? applyPropertyFilters(jsonSerializerContext, object, (String) key, value) : (!(key.getClass().isPrimitive() || key instanceof Number) || applyPropertyFilters(jsonSerializerContext, object, JSON.toJSONString(key), value)))) {
                    continue;
                }
                List<PropertyFilter> propertyFilterList3 = propertyFilterList;
                if (propertyFilterList3 != null && propertyFilterList3.size() > 0 && !((key == null || key instanceof java.lang.String) ? applyPropertyFilters(jsonSerializerContext, object, (String) key, value) : (!(key.getClass().isPrimitive() || key instanceof Number) || applyPropertyFilters(jsonSerializerContext, object, JSON.toJSONString(key), value)))) {
                    continue;
                }
                List<NameFilter> nameFilters = jsonSerializerContext.nameFilters;
                String strKey;
                // Name filters may rename String, null or Number keys; keys of other types keep
                // their object.
                if (nameFilters != null && nameFilters.size() > 0) {
                    if (key == null || key instanceof java.lang.String) {
                        key = applyNameProcessors(jsonSerializerContext, object, (String) key, value);
                    } else if (key.getClass().isPrimitive() || key instanceof Number) {
                        strKey = JSON.toJSONString(key);
                        key = applyNameProcessors(jsonSerializerContext, object, strKey, value);
                    }
                }
                // Processor-level name filters run after the context's, on the key as it may
                // already have been renamed.
                List<NameFilter> nameFilterList = nameProcessorList;
                if (nameFilterList != null && nameFilterList.size() > 0) {
                    if (key == null || key instanceof java.lang.String) {
                        key = applyNameProcessors(jsonSerializerContext, object, (String) key, value);
                    } else if (key.getClass().isPrimitive() || key instanceof Number) {
                        strKey = JSON.toJSONString(key);
                        key = applyNameProcessors(jsonSerializerContext, object, strKey, value);
                    }
                }
                // Value processing runs for String or null keys directly and for other keys
                // through their JSON text, except keys that are a Map or Collection, whose values
                // pass unchanged.
                if (key == null || key instanceof java.lang.String) {
                    value = processValue(jsonSerializerContext, null, object, (String) key, value, features);
                } else {
                    boolean isTypeOrder = key instanceof Map || key instanceof Collection;
                    if (!isTypeOrder) {
                        value = processValue(jsonSerializerContext, null, object, JSON.toJSONString(key), value, features);
                    }
                }
                // A null value is written only when WriteMapNullValue is set on the writer or in
                // features; otherwise the whole entry is left out.
                if (value != null || SerializerFeature.isEnabled(jsonWriter.features, features, SerializerFeature.WriteMapNullValue)) {
                    // String keys get a comma unless this is the first field written, a new line
                    // under PrettyFormat, then the name through writeFieldNameChecked; the
                    // non-string branch writes its own ':'.
                    if (key instanceof java.lang.String) {
                        String object2 = (String) key;
                        if (!firstFlag) {
                            jsonWriter.write(',');
                        }
                        if (jsonWriter.isEnabled(SerializerFeature.PrettyFormat)) {
                            jsonSerializerContext.println();
                        }
                        jsonWriter.writeFieldNameChecked(object2, true);
                    } else {
                        if (!firstFlag) {
                            jsonWriter.write(',');
                        }
                        // Non-enum keys become JSON text when any of FEATURES is set on the writer
                        // or WriteNonStringKeyAsString is in this call's features; otherwise, and
                        // for every Enum key, the key goes through the context's object writer.
                        boolean nonStringKeyAsString = jsonWriter.hasAnyFeature(FEATURES) || SerializerFeature.isEnabled(features, SerializerFeature.WriteNonStringKeyAsString);
                        if (nonStringKeyAsString && !(key instanceof Enum)) {
                            jsonSerializerContext.writeText(JSON.toJSONString(key));
                        } else {
                            jsonSerializerContext.writeObject(key);
                        }
                        jsonWriter.write(':');
                    }
                    // A null value still clears firstFlag so the next entry gets its comma.
                    if (value == null) {
                        jsonWriter.writeNull();
                        firstFlag = false;
                        continue;
                    }
                    Class<?> clazz = value.getClass();
                    // Reuses the previous writer when the value's class repeats.
                    if (clazz == preClazz) {
                        boolean writeClassName = SerializerFeature.isEnabled(features, SerializerFeature.WriteClassName);
                        if (writeClassName && (preWriter instanceof BeanSerializer)) {
                            Type valueType = null;
                            // For a declared Map<K, V> field type, V is passed to writeDirect; a
                            // raw or other type gives null.
                            if (fieldType instanceof ParameterizedType) {
                                ParameterizedType ptype = (ParameterizedType) fieldType;
                                Type[] typeArguments = ptype.getActualTypeArguments();
                                if (typeArguments.length == 2) {
                                    valueType = typeArguments[1];
                                }
                            }
                            ((BeanSerializer) preWriter).writeDirect(jsonSerializerContext, value, key, valueType, features);
                        } else {
                            preWriter.write(jsonSerializerContext, value, key, null, features);
                        }
                        firstFlag = false;
                        preClazz = clazz;
                    } else {
                        // A new class means a fresh writer lookup, which then becomes the cached
                        // writer.
                        preWriter = jsonSerializerContext.getObjectWriter(clazz);
                        boolean isTypeFlag = SerializerFeature.isEnabled(features, SerializerFeature.WriteClassName);
                        if (isTypeFlag && (preWriter instanceof BeanSerializer)) {
                            Type valueType2 = null;
                            if (fieldType instanceof ParameterizedType) {
                                ParameterizedType parameterizedType = (ParameterizedType) fieldType;
                                Type[] typeArguments2 = parameterizedType.getActualTypeArguments();
                                if (typeArguments2.length == 2) {
                                    valueType2 = typeArguments2[1];
                                }
                            }
                            ((BeanSerializer) preWriter).writeDirect(jsonSerializerContext, value, key, valueType2, features);
                        } else {
                            preWriter.write(jsonSerializerContext, value, key, null, features);
                        }
                        firstFlag = false;
                        preClazz = clazz;
                    }
                }
            }
        } finally {
            // Restored whether the loop completes or a writer throws.
            jsonSerializerContext.context = parent;
        }
        // The indent is lowered after the finally block has restored the context.
        jsonSerializerContext.decrementIndent();
        // Under PrettyFormat the closing brace goes on its own line only for a non-empty map; the
        // size is that of the possibly sorted map and counts filtered-out entries too.
        if (jsonWriter.isEnabled(SerializerFeature.PrettyFormat) && jsonMap.size() > 0) {
            jsonSerializerContext.println();
        }
        // The closing brace matches the opening one, and both are skipped when unwrapped.
        if (!unwrapped) {
            jsonWriter.write('}');
        }
    }


}
