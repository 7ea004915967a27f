package unnamed;

import com.alibaba.fastjson.serializer.SerializeFilter;

/**
 * PropertyFilter可以用于配置是否需要序列化该字段，与PropertyPreFilter的区别在于PropertyFilter获取到了value。
 *
 */
public interface PropertyFilter extends SerializeFilter  {

    /**
     *  object 属性所在的bean
     *  name 属性key的值
     *  value 属性的值
     */
    boolean apply(Object object, String name, Object value);
}
