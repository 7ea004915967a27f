package unnamed;

import com.alibaba.fastjson.JSONAware;

import java.io.IOException;
import java.lang.reflect.Type;

/**
 * Writes a JSONAware value as the raw JSON from its toJSONString, without quoting; null becomes
 * JSON null. A non-JSONAware object throws ClassCastException.
 */
public class JsonAwareSerializer implements ObjectWriter {
    public static JsonAwareSerializer instance = new JsonAwareSerializer();

    @Override
    public void write(JsonSerializerContext serializer,
                      Object object,
                      Object fieldName,
                      Type fieldType,
                      int features) throws IOException {
        JsonWriter out = serializer.writer;
        if (object == null) {
            out.writeNull();
            return;
        }
        JSONAware aware = (JSONAware) object;
        out.write(aware.toJSONString());
    }
}
