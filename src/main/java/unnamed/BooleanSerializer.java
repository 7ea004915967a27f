/*
 * Writes Boolean values as JSON true or false and reads booleans back from true, false or integer
 * tokens, falling back to a general parse for anything else.
 */
package unnamed;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 布尔值序列化
 */
public class BooleanSerializer implements ObjectSerializer, ObjectDeserializer {
    public final static BooleanSerializer INSTANCE = new BooleanSerializer();

    @Override
    public void write(JsonSerializerContext serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        JsonWriter out = serializer.out;
        Boolean value = (Boolean) object;
        if (value == null) {
            // Null values go to writeNull, with the WriteNullBooleanAsFalse feature passed along.
            out.writeNull(SerializerFeature.WriteNullBooleanAsFalse);
            return;
        }

        if (value.booleanValue()) {
            out.write("true");
        } else {
            out.write("false");
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T deserialze(JSONParser parser, Type clazz, Object fieldName) {
        JsonScanner lexer = parser.lexer;

        Boolean booleanValue;

        try {
            // token for a true literal
            if (lexer.getPositionIndex() == 6) {
                lexer.setPosition(16);
                booleanValue = Boolean.TRUE;
            // token for a false literal
            } else if (lexer.getPositionIndex() == 7) {
                lexer.setPosition(16);
                booleanValue = Boolean.FALSE;
            // token for an integer literal: 1 means true
            } else if (lexer.getPositionIndex() == 2) {
                int val = lexer.getPosition();
                lexer.setPosition(16);
                // Only the integer 1 becomes true; 0, 2 or -1 all become false.
                booleanValue = val == 1;
            } else {
                Object value = parser.parse();
                // A parsed null is returned as it is, even when an AtomicBoolean was requested.
                if (value == null) {
                    return null;
                }
                booleanValue = AnnotationUtils.castToBoolean(value);
            }
        } catch (Exception ex) {
            // Any failure while reading is rethrown as a JSONException that names the field.
            throw new JSONException("parseBoolean error, field : " + fieldName, ex);
        }

        // Callers asking for AtomicBoolean get a new wrapper around the decoded value; any other
        // target type receives the Boolean itself.
        if (clazz == AtomicBoolean.class) {
            return (T) new AtomicBoolean(booleanValue.booleanValue());
        }

        return (T) booleanValue;
    }

    @Override
    public int getFastMatchToken() {
        // Returns the same token value that deserialze treats as a true literal.
        return 6;
    }
}
