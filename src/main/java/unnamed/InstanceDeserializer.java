/*
 * A Fastjson deserializer that builds a fresh TypedValueStore through its no-argument constructor
 * and lets the parser fill it from the current JSON object. getTokenType reports the object-start
 * token.
 */
package unnamed;

import com.alibaba.fastjson.JSONException;

import java.lang.reflect.Type;

public class InstanceDeserializer implements Deserializer {

    public final Class<TypedValueStore> clazz;

    public InstanceDeserializer(Class<TypedValueStore> clazz) {
        this.clazz = clazz;
    }

    @Override
    public <T> T deserialize(DefaultJSONParser parser, Type type, Object fieldName) {
        TypedValueStore instance;
        try {
            // Class.newInstance needs an accessible no-argument constructor. Every exception it
            // throws is rethrown as a JSONException without the cause.
            instance = clazz.newInstance();
        } catch (Exception e) {
            throw new JSONException("craete instance error");
        }
        return (T) parser.parseObject(instance, fieldName);
    }


    @Override
    public int getTokenType() {
        // token of '{'
        return 12;
    }
}
