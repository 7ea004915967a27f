/*
 * fastjson serializer that writes a JSONAware value's own JSON text as is, or JSON null for a null
 * value. The shared instance can be registered for such types.
 */
package unnamed;

import com.alibaba.fastjson.JSONAware;

import java.io.IOException;
import java.lang.reflect.Type;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;
import com.alibaba.fastjson.serializer.SerializeWriter;

public class JsonAwareSerializer implements ObjectSerializer {
    public static JsonAwareSerializer instance = new JsonAwareSerializer();

    @Override
    public void write(JSONSerializer serializer,
                      Object object,
                      Object fieldName,
                      Type fieldType,
                      int features) throws IOException {
        SerializeWriter out = serializer.out;
        if (object == null) {
            out.writeNull();
            return;
        }
        // Any non-JSONAware object passed here fails this cast with a ClassCastException.
        JSONAware aware = (JSONAware) object;
        // The text is appended as is, so it must already be valid JSON.
        out.write(aware.toJSONString());
    }
}
