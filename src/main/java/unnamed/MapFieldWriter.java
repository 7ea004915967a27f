/*
 * Serializes an object by reading its field named map through reflection and passing that value to
 * the shared TypeWriters for map output. Any failure, including a null source or a missing field,
 * writes a JSON null instead of throwing.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;

public class MapFieldWriter implements ObjectWriter {
    public static final MapFieldWriter INSTANCE = new MapFieldWriter();

    @Override
    public void writeMapField(JsonSerializerContext context, Object source,
                              Object value, Type fieldType, int features) throws IOException {
        JsonWriter writer = context.writer;
        TypeWriters sWriters = TypeWriters.INSTANCE;
        try {
            Class<?> immutableClass = source.getClass();
            // getDeclaredField searches only the runtime class itself, so a map field inherited
            // from a superclass is not found and the output becomes null.
            Field f = immutableClass.getDeclaredField("map");
            if (Modifier.isPrivate(f.getModifiers())) {
                f.setAccessible(true);
            }
            Object realValue = f.get(source);
            sWriters.writeMapField(context, realValue, value, fieldType, features);

        } catch (Exception ex) {
            writer.writeNull();
        }
    }
}
