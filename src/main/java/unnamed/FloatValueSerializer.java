/*
 * Writes and reads Float values for a fastjson-style serializer. write emits null through the
 * WriteNullNumberAsZero feature, and otherwise outputs the float, formatted by an optional
 * NumberFormat. deserialize delegates to readFloatValue, which reads straight from the lexer in
 * two lexer states and otherwise parses a value and converts it with AnnotationUtils.castToFloat.
 */
package unnamed;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class FloatValueSerializer implements ObjectWriter, ObjectDeserializer {
    public static FloatValueSerializer defaultInstance = new FloatValueSerializer();
    /**
     * Null unless a pattern or DecimalFormat was given; when set, the formatted string replaces
     * the writer's own float output.
     */
    private NumberFormat numberFormat;

    public FloatValueSerializer() {
    }

    public FloatValueSerializer(String pattern) {
        this(new DecimalFormat(pattern));
    }

    public FloatValueSerializer(DecimalFormat numberFormat) {
        this.numberFormat = numberFormat;
    }

    public static <T> T readFloatValue(JSONParser accept) {
        final JsonScanner lexer = accept.lexer;
        // For index 2, the scanned text is parsed with Float.parseFloat; for index 3, the lexer's
        // own float value is used. Both then move the lexer to position 16.
        if (lexer.getPositionIndex() == 2) {
            String val = lexer.scanFieldName();
            lexer.setPosition(16);
            return (T) Float.valueOf(Float.parseFloat(val));
        }
        if (lexer.getPositionIndex() == 3) {
            float floatValue = lexer.floatValue();
            lexer.setPosition(16);
            return (T) Float.valueOf(floatValue);
        }
        Object objValue = accept.parse();
        // A null parse result stays null instead of being converted.
        if (objValue == null) {
            return null;
        }
        return (T) AnnotationUtils.castToFloat(objValue);
    }

    @Override
    public void write(JsonSerializerContext jsonSerializerContext, Object object,
                      Object fieldName, Type fieldType, int features) throws IOException {
        JsonWriter jsonWriter = jsonSerializerContext.writer;
        if (object == null) {
            jsonWriter.writeNull(SerializerFeature.WriteNullNumberAsZero);
            return;
        }
        final float floatValue = (Float) object;
        if (numberFormat != null) {
            jsonWriter.write(numberFormat.format(floatValue));
        } else {
            jsonWriter.writeFloat(floatValue, true);
        }
    }

    @Override
    public <T> T deserialize(JSONParser accept, Type type, Object fieldName) {
        try {
            return readFloatValue(accept);
        } catch (Exception e) {
            // Any failure is rethrown as JSONException carrying the field name.
            throw new JSONException("parseLong error, field : " + fieldName, e);
        }
    }

    @Override
    public int getFastMatchToken() {
        return 2;
    }

}
