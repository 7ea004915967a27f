/*
 * Writes Double values for fastjson. A null goes out through writeNull with the
 * WriteNullNumberAsZero feature, and NaN or infinity is written as a plain JSON null. A finite
 * value uses the writer's own double form, or the text of the DecimalFormat given at construction.
 * DEFAULT is a shared instance with no format.
 */
package unnamed;

import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;
import com.alibaba.fastjson.serializer.SerializeWriter;

public class DoubleSerializer implements ObjectSerializer {
    public static final DoubleSerializer DEFAULT = new DoubleSerializer();
    private DecimalFormat format = null;

    public DoubleSerializer() {
    }

    public DoubleSerializer(String decimalFormat) {
        this(new DecimalFormat(decimalFormat));
    }

    public DoubleSerializer(DecimalFormat decimalFormat) {
        this.format = decimalFormat;
    }

    @Override
    public void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        SerializeWriter out = serializer.out;
        if (object == null) {
            out.writeNull(SerializerFeature.WriteNullNumberAsZero);
            return;
        }
        Double doubleValue = (Double) object;
        // NaN and infinities have no JSON number form, so they skip both branches and reach
        // writeNull below.
        if (!Double.isNaN(doubleValue.doubleValue()) && !Double.isInfinite(doubleValue.doubleValue())) {
            NumberFormat format = this.format;
            if (format == null) {
                out.writeDouble(doubleValue.doubleValue(), true);
                return;
            } else {
                // The formatted text is written raw, without quotes, so 3.14159 with the pattern
                // "0.00" is written as 3.14.
                out.write(format.format(doubleValue.doubleValue()));
                return;
            }
        }
        out.writeNull();
    }
}
