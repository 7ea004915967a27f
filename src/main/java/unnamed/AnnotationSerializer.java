/*
 * Serializes an annotation instance as a JSON object that maps each member name to its value
 * converted with JSON.toJSON. It reaches the member accessors through the JDK-internal
 * sun.reflect.annotation.AnnotationType class. That class object and its getInstance and members
 * methods are looked up once and cached in static fields shared by every call. Once any lookup or
 * reflective call fails, lookupFailed stays set and every later write throws a JSONException
 * without retrying.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Map;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;
import com.alibaba.fastjson.serializer.SerializeWriter;

/**
 * 一个用于注解的序列化器
 */
public class AnnotationSerializer implements ObjectSerializer {
    /**
     * The reflection handles are volatile so a value cached by one thread is seen by others; null
     * means not yet resolved.
     */
    private static volatile Class  annotationTypeClass;
    private static volatile Method getInstanceMethod;
    private static volatile Method membersMethod;
    private static volatile boolean lookupFailed;

    /**
     * Shared instance; the class keeps no per-instance state.
     */
    public static AnnotationSerializer INSTANCE = new AnnotationSerializer();

    @Override
    public void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {

        // Annotation proxies implement exactly their annotation interface, so an object with zero
        // or several interfaces, or whose single interface is not an annotation, is skipped and
        // nothing is written.
        Class<?>[] interfaces = object.getClass().getInterfaces();
        if (interfaces.length != 1) {
            return;
        }

        Class<?> annotationType = interfaces[0];

        if (!annotationType.isAnnotation()) {
            return;
        }

        if(annotationTypeClass == null){
            if(!lookupFailed){
                try {
                    annotationTypeClass = Class.forName("sun.reflect.annotation.AnnotationType");
                }catch (Throwable ex){
                    lookupFailed = true;
                    throw new JSONException("not support Type Annotation.", ex);
                }
            }
            if(annotationTypeClass == null){
                throw new JSONException("not support Type Annotation.");
            }
        }

        if(getInstanceMethod == null){
            if(!lookupFailed){
                try {
                    getInstanceMethod = annotationTypeClass.getMethod("getInstance", Class.class);

                } catch (Throwable ex) {
                    lookupFailed = true;
                    throw new JSONException("not support Type Annotation.", ex);
                }
            }
        }

        if(membersMethod == null){
            if(!lookupFailed){
                try {
                    membersMethod = annotationTypeClass.getMethod("members");

                } catch (Throwable ex) {
                    lookupFailed = true;
                    throw new JSONException("not support Type Annotation.", ex);
                }
            }
        }

        // Also reached when an earlier call already recorded a failure.
        if(getInstanceMethod == null || lookupFailed){
            throw new JSONException("not support Type Annotation.");
        }

        Object annotationTypeObject;
        try {
            annotationTypeObject = getInstanceMethod.invoke(null, annotationType);
        } catch (Throwable ex) {
            lookupFailed = true;
            throw new JSONException("not support Type Annotation.", ex);
        }

        Map<String, Method> members;
        try {
            // The members map goes from member name to its accessor method; for example, an
            // annotation with value() and name() yields the keys value and name.
            members = (Map<String, Method>) membersMethod.invoke(annotationTypeObject);
        } catch (Throwable ex) {
            lookupFailed = true;
            throw new JSONException("not support Type Annotation.", ex);
        }

        JSONObject json = new JSONObject(members.size());

        Object memberValue = null;
        for (Map.Entry<String,Method> entry : members.entrySet()) {

            try {
                memberValue = entry.getValue().invoke(object);
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }

            // Each value is converted to its JSON form before it is stored under the member name.
            json.put(entry.getKey(), com.alibaba.fastjson.JSON.toJSON(memberValue));
        }

        serializer.write(json);
    }
}
