/*
 * Writes Java primitive arrays as JSON for fastjson. Numeric and boolean arrays become
 * comma-separated JSON arrays, while byte and char arrays go to the writer's own byte-array and
 * string methods. The array type is found by instanceof checks in a fixed order, and each branch
 * returns once written.
 */
package unnamed;

import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.reflect.Type;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;
import com.alibaba.fastjson.serializer.SerializeWriter;

public class PrimitiveArraySerializer implements ObjectSerializer {
    public static PrimitiveArraySerializer INSTANCE = new PrimitiveArraySerializer();

    @Override
    public final void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType,
                            int features) throws IOException {
        SerializeWriter writer = serializer.out;

        // A null array goes through writeNull with the WriteNullListAsEmpty feature, so the
        // writer's settings decide between null and an empty list.
        if (object == null) {
            writer.writeNull(SerializerFeature.WriteNullListAsEmpty);
            return;
        }

        if (object instanceof int[]) {
            int[] array = (int[]) object;

            // The comma goes before every element but the first, so {1, 2, 3} gives [1,2,3] and an
            // empty array gives [].
            writer.write('[');
            for (int i = 0; i < array.length; ++i) {
                int val = array[i];
                if (i != 0) {
                    writer.write(',');
                }
                writer.writeInt(val);
            }
            writer.write(']');
            return;
        }

        if (object instanceof short[]) {
            short[] array = (short[]) object;

            writer.write('[');
            for (int i = 0; i < array.length; ++i) {
                short val = array[i];
                if (i != 0) {
                    writer.write(',');
                }
                // Shorts widen to int and are written as plain numbers.
                writer.writeInt(val);
            }
            writer.write(']');
            return;
        }

        if (object instanceof long[]) {
            long[] array = (long[]) object;

            writer.write('[');
            for (int i = 0; i < array.length; ++i) {
                long val = array[i];
                if (i != 0) {
                    writer.write(',');
                }
                writer.writeLong(val);
            }
            writer.write(']');
            return;
        }

        if (object instanceof boolean[]) {
            boolean[] array = (boolean[]) object;

            writer.write('[');
            for (int i = 0; i < array.length; ++i) {
                boolean val = array[i];
                if (i != 0) {
                    writer.write(',');
                }
                writer.write(val);
            }
            writer.write(']');
            return;
        }

        if (object instanceof float[]) {
            float[] array = (float[]) object;

            writer.write('[');
            for (int i = 0; i < array.length; ++i) {
                float val = array[i];
                if (i != 0) {
                    writer.write(',');
                }

                // JSON has no NaN, so NaN elements become null; {1.5f, NaN} writes [1.5,null].
                // Other values use Float.toString.
                if (Float.isNaN(val)) {
                    writer.writeNull();
                } else {
                    writer.append(Float.toString(val));
                }
            }
            writer.write(']');
            return;
        }

        if (object instanceof double[]) {
            double[] array = (double[]) object;

            writer.write('[');
            for (int i = 0; i < array.length; ++i) {
                double val = array[i];
                if (i != 0) {
                    writer.write(',');
                }

                // Same NaN-to-null rule as the float branch, with Double.toString for other
                // values.
                if (Double.isNaN(val)) {
                    writer.writeNull();
                } else {
                    writer.append(Double.toString(val));
                }
            }
            writer.write(']');
            return;
        }

        if (object instanceof byte[]) {
            byte[] bytes = (byte[]) object;
            // Byte arrays skip the element loop and use the writer's own byte-array encoding.
            writer.writeByteArray(bytes);
            return;
        }

        // Any type not matched above reaches this cast, so a non-char[] object throws
        // ClassCastException here.
        char[] chars = (char[]) object;
        writer.writeString(chars);
    }
}
