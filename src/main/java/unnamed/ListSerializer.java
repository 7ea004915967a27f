/*
 * Writes a java.util.List as a JSON array through a serializer context. A null list goes to
 * writeNull and an empty one to "[]"; otherwise the list is pushed onto the context path and the
 * saved path is restored in finally. Pretty-format output puts each element on its own indented
 * line. Compact output writes Integer and Long inline and hands other elements to the writer
 * looked up for their class. Both paths write a back-reference for elements the context already
 * holds, except in compact mode when detection is disabled through the features.
 */
package unnamed;

import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public final class ListSerializer implements ObjectWriter {
    public static final ListSerializer INSTANCE = new ListSerializer();

    @Override
    public final void write(
        JsonSerializerContext serializerContext,
        Object object,
        Object fieldName,
        java.lang.reflect.Type fieldType,
        int features
    ) throws IOException {
        // Class names count as enabled either for the whole writer or per field through the
        // features mask.
        boolean writeClassName = serializerContext.out.isEnabled(
            SerializerFeature.WriteClassName
        ) || SerializerFeature.isEnabled(
            features,
            SerializerFeature.WriteClassName
        );
        JsonWriter out = serializerContext.out;
        // The element type is resolved only when class names are written; otherwise null is passed
        // to element writers.
        java.lang.reflect.Type elementType = writeClassName ? AnnotationUtils.getCollectionItemType(fieldType) : null;
        if (object == null) {
            // The WriteNullListAsEmpty feature is passed to the writer, which decides between null
            // and an empty array.
            out.writeNull(SerializerFeature.WriteNullListAsEmpty);
            return;
        }
        List list = (List) object;
        // Returns before the context is changed, so an empty list needs no restore.
        if (list.size() == 0) {
            out.append("[]");
            return;
        }
        PathSegment context = serializerContext.context;
        // Registers the list under the parent path so that elements pointing back to it can be
        // detected as references.
        serializerContext.setContext(context, object, fieldName, 0);
        try {
            if (out.isEnabled(SerializerFeature.PrettyFormat)) {
                out.append('[');
                // Each element after the first is preceded by a comma, and every element starts on
                // a new line at the raised indent; the closing bracket goes on its own line after
                // the indent is lowered.
                serializerContext.incrementIndent();
                int i = 0;
                for (Iterator it = list.iterator(); it.hasNext(); i++) {
                    Object arrayItem = it.next();
                    if (i != 0) {
                        out.append(',');
                    }
                    serializerContext.println();
                    if (arrayItem != null) {
                        // An element already present in the context is written as a reference
                        // instead of being serialized again.
                        if (serializerContext.containsReference(arrayItem)) {
                            serializerContext.writeReference(arrayItem);
                        } else {
                            ObjectWriter writer = serializerContext.getObjectWriter(arrayItem.getClass());
                            serializerContext.context = new PathSegment(context, object, fieldName, 0, 0);
                            // The element index is passed as the field name, so the third element
                            // gets 2.
                            writer.write(
                                serializerContext, arrayItem, i, elementType, features);
                        }
                    } else {
                        serializerContext.out.writeNull();
                    }
                }
                serializerContext.decrementIndent();
                serializerContext.println();
                out.append(']');
                return;
            }
            out.append('[');
            int size = list.size();
            for (int i = 0; i < size; i++) {
                Object element = list.get(i);
                if (i != 0) {
                    out.append(',');
                }
                if (element == null) {
                    out.append("null");
                } else {
                    Class cls = element.getClass();
                    // Integer and Long are matched by exact class and written inline, with no
                    // writer lookup or reference check.
                    if (cls == Integer.class) {
                        out.writeInt((Integer) element);
                    } else {
                        if (cls == Long.class) {
                            long longValue = (Long) element;
                            if (writeClassName) {
                                out.writeLong(longValue);
                                // With class names on, a Long gets the character 76 ('L')
                                // appended, so 5L is written as 5L and reads back as a Long rather
                                // than an int.
                                out.write(76);
                            } else {
                                out.writeLong(longValue);
                            }
                        } else if ((SerializerFeature.DisableCircularReferenceDetect.mask & features) != 0) {
                            serializerContext.getObjectWriter(element.getClass()).write(serializerContext, element, i, elementType, features);
                        } else {
                            if (!out.disableCircularReferenceDetect) {
                                // A per-element path segment is created only when the writer
                                // itself hasn't disabled detection.
                                serializerContext.context = new PathSegment(context, object, fieldName, 0, 0);
                            }
                            if (serializerContext.containsReference(element)) {
                                serializerContext.writeReference(element);
                            } else {
                                ObjectWriter serializer =
                                        serializerContext.getObjectWriter(element.getClass());
                                // When class names are requested through the per-field features
                                // and the element has a bean serializer, writeNoneAsm is used
                                // instead of write.
                                if ((SerializerFeature.WriteClassName.mask & features) != 0
                                        && (serializer instanceof BeanSerializer)) {
                                    ((BeanSerializer) serializer)
                                            .writeNoneAsm(
                                                    serializerContext,
                                                    element,
                                                    i,
                                                    elementType,
                                                    features);
                                } else {
                                    serializer.write(
                                            serializerContext,
                                            element,
                                            i,
                                            elementType,
                                            features);
                                }
                            }
                        }
                    }
                }
            }
            out.append(']');
        } finally {
            // Restoring the saved context gives later siblings and the parent their own path
            // again, even when an element writer throws.
            serializerContext.context = context;
        }
    }
}
