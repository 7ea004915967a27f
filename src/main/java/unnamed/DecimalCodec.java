/*
 * Reads and writes BigDecimal values for the JSON parser and serializer. Reading takes the number
 * straight from the lexer when its position index is 2 or 3; otherwise it parses a generic value
 * and normalizes it. Writing picks plain or default notation and can quote integers beyond the
 * range JavaScript numbers hold exactly.
 */
package unnamed;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.reflect.Type;
import java.math.BigDecimal;

/**
 * BigDecimal 编码
 */
public class DecimalCodec implements ObjectWriter, ValueDecoder {
    public static final DecimalCodec INSTANCE = new DecimalCodec();

    /**
     * Indicates the minimum value that can be exactly represented by a number in JavaScript
     */
    static final BigDecimal MIN_SAFE_DECIMAL = BigDecimal.valueOf(-9007199254740991L);

    /**
     * Indicates the maximum value that can be exactly represented by a number in JavaScript
     */
    static final BigDecimal MAX_SAFE_DECIMAL = BigDecimal.valueOf(9007199254740991L);

    /**
     * Parses BigDecimal.
     */
    public static <T> T parseBigDecimal(JSONParser parser) {
        final JsonScanner lexer = parser.lexer;
        // For position index 2 or 3, the value is taken from the lexer and the position is moved
        // to 16. Other input goes through parser.parse, and a null result comes back as null.
        if (lexer.getPositionIndex() == 2 || lexer.getPositionIndex() == 3) {
            BigDecimal floatValue = lexer.decimalValue();
            lexer.setPosition(16);
            return (T) floatValue;
        }

        Object value = parser.parse();
        if (value == null) {
            return null;
        }
        return (T) AnnotationUtils.normalizeValue(value);
    }

    /**
     * Writes BigDecimal.
     */
    @Override
    public void write(JsonSerializerContext serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        JsonWriter out = serializer.out;

        if (object == null) {
            out.writeNullNumberAsZero(SerializerFeature.WriteNullNumberAsZero);
            return;
        }

        BigDecimal unscaleValue = (BigDecimal)object;
        int scale = unscaleValue.scale();

        String plainTextValue;
        // Plain notation is used only with WriteBigDecimalAsPlain and a scale from -100 to 99. For
        // example, 1E+3 has scale -3, so it is written as 1000 when the feature is on and as 1E+3
        // when it is off.
        if (SerializerFeature.isEnabled(features, out.features, SerializerFeature.WriteBigDecimalAsPlain) && (scale >= -100 && scale < 100)) {
            plainTextValue = unscaleValue.toPlainString();
        } else {
            plainTextValue = unscaleValue.toString();
        }

        // Under BrowserCompatible, whole numbers of 16 or more characters outside
        // ±9007199254740991 are written quoted. For example, 9007199254740992 becomes a string,
        // while 9007199254740991 stays a number.
        if (scale == 0 && plainTextValue.length() >= 16 && SerializerFeature.isEnabled(features, out.features, SerializerFeature.BrowserCompatible)) {
            if (unscaleValue.compareTo(MIN_SAFE_DECIMAL) < 0 || unscaleValue.compareTo(MAX_SAFE_DECIMAL) > 0) {
                out.writeQuoted(plainTextValue);
                return;
            }
        }

        out.write(plainTextValue);
        // With WriteClassName, a whole number whose declared field type is not BigDecimal gets 46
        // written after it.
        if (out.isEnabled(SerializerFeature.WriteClassName)
                && fieldType != BigDecimal.class
                && unscaleValue.scale() == 0) {
            out.write(46);
        }
    }

    @Override
    public <T> T deserialze(JSONParser parser, Type type, Object fieldName) {
        try {
            return parseBigDecimal(parser);
        } catch (Exception ex) {
            // Any failure is rethrown as a fastjson JSONException carrying the field name and the
            // original cause.
            throw new JSONException("parseDecimal error, field : " + fieldName, ex);
        }
    }

    @Override
    public int getFastMatchToken() {
        return 2;
    }
}
