/*
 * Serializes an enum constant to JSON for fastjson. It either lets the writer emit the enum
 * itself, or reads a chosen field or no-argument method on the constant and serializes that value
 * instead.
 */
package unnamed;

import com.alibaba.fastjson.JSONException;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;
import com.alibaba.fastjson.serializer.SerializeWriter;

public class EnumValueSerializer implements ObjectSerializer {

    public final static EnumValueSerializer defaultInstance = new EnumValueSerializer();

    /**
     * Null selects direct enum output; otherwise this is a Field or a Method whose value replaces
     * the enum in the output.
     */
    private final Member member;

    /**
     * 未指定成员时，由写入器直接输出枚举
     */
    public EnumValueSerializer() {
        Member member = null;
        this.member = member;
    }

    /**
     * 通过给定的字段或方法取值后输出
     */
    public EnumValueSerializer(Member member) {
        this.member = member;
    }

    @Override
    public void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType,
                      int features) throws IOException {
        if (member == null) {
            serializer.out.writeEnum((Enum) object);
            return;
        }

        Object value;
        try {
            if (member instanceof Field) {
                value = ((Field) member).get(object);
            } else {
                // Any member that is not a Field is treated as a Method and invoked with no
                // arguments.
                value = ((Method) member).invoke(object);
            }
        } catch (Exception ex) {
            // Reflection failures, such as an inaccessible member, are wrapped in fastjson's
            // JSONException.
            throw new JSONException("getEnumValue error", ex);
        }
        serializer.write(value);
    }

}
