package unnamed;

import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reflection helpers of the UI kit (ReflectUtils and ReflectUtils2 are this one class). Every
 * failure (class, method or field missing, call throwing) is logged and gives null, or false for
 * the boolean checks, so callers can take their own no-effect branch.
 */
public class ReflectUtils {
    private static final String TAG = "ReflectUtils";

    private ReflectUtils() {
    }

    private static Class<?> loadClass(String className) {
        if (className == null) {
            return null;
        }
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException | LinkageError e) {
            Log.w(TAG, "class not found: " + className);
            return null;
        }
    }

    public static Method getMethod(String methodName, Class<?>[] paramTypes, Class<?> clazz) {
        if (clazz == null || methodName == null) {
            return null;
        }
        // Declared methods of the class and its superclasses, private ones included.
        for (Class<?> type = clazz; type != null; type = type.getSuperclass()) {
            try {
                Method method = type.getDeclaredMethod(methodName, paramTypes);
                method.setAccessible(true);
                return method;
            } catch (NoSuchMethodException | SecurityException | NoClassDefFoundError e) {
                // look further up
            }
        }
        try {
            // Public methods an interface declares.
            return clazz.getMethod(methodName, paramTypes);
        } catch (NoSuchMethodException | SecurityException | NoClassDefFoundError e) {
            Log.w(TAG, "method not found: " + methodName);
            return null;
        }
    }

    public static Method getMethod(String methodName, Class<?>[] paramTypes, String className) {
        return getMethod(methodName, paramTypes, loadClass(className));
    }

    public static boolean hasMethod(String methodName, Class<?>[] paramTypes, String className) {
        return getMethod(methodName, paramTypes, className) != null;
    }

    public static Object invoke(Object target, Method method, Object[] args) {
        if (method == null) {
            return null;
        }
        try {
            return method.invoke(target, args);
        } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException
                | NullPointerException e) {
            Log.w(TAG, "invoke " + method.getName() + " failed: " + e.getClass().getSimpleName());
            return null;
        }
    }

    public static Object invokeMethod(Object target, String methodName, Class<?>[] paramTypes,
            Object[] args, Class<?> clazz) {
        return invoke(target, getMethod(methodName, paramTypes, clazz), args);
    }

    public static Object invokeMethod(Object target, String methodName, Class<?>[] paramTypes,
            Object[] args, String className) {
        return invokeMethod(target, methodName, paramTypes, args, loadClass(className));
    }

    public static Object invoke(Object target, String methodName, Class<?>[] paramTypes,
            Object[] args, String className) {
        return invokeMethod(target, methodName, paramTypes, args, className);
    }

    public static Object invokeByClassName(Object target, String methodName, Class<?>[] paramTypes,
            Object[] args, String className) {
        return invokeMethod(target, methodName, paramTypes, args, className);
    }

    public static Object invokeOn(Object target, String methodName, Class<?>[] paramTypes,
            Object[] args, Class<?> clazz) {
        return invokeMethod(target, methodName, paramTypes, args, clazz);
    }

    public static Object invokeNamed(Object target, String methodName, Class<?>[] paramTypes,
            Object[] args, String className) {
        return invokeMethod(target, methodName, paramTypes, args, className);
    }

    public static Object invokeOrDefault(Object target, String methodName, Class<?>[] paramTypes,
            Object[] args, String className) {
        return invokeMethod(target, methodName, paramTypes, args, className);
    }

    public static Object invokeStatic(Object target, String methodName, Class<?>[] paramTypes,
            Object[] args, String className) {
        return invokeMethod(target, methodName, paramTypes, args, className);
    }

    public static Object newInstance(Class<?> clazz, Class<?>[] paramTypes, Object[] args) {
        if (clazz == null) {
            return null;
        }
        try {
            return clazz.getConstructor(paramTypes == null ? new Class<?>[0] : paramTypes)
                    .newInstance(args == null ? new Object[0] : args);
        } catch (ReflectiveOperationException | IllegalArgumentException | SecurityException e) {
            Log.w(TAG, "newInstance " + clazz.getName() + " failed: " + e.getClass().getSimpleName());
            return null;
        }
    }

    public static Object newInstance(String className, Class<?>[] paramTypes, Object[] args) {
        return newInstance(loadClass(className), paramTypes, args);
    }

    public static Object createInstance(String className, Class<?>[] paramTypes, Object[] args) {
        return newInstance(className, paramTypes, args);
    }

    private static Field getField(String fieldName, Class<?> clazz) {
        if (clazz == null || fieldName == null) {
            return null;
        }
        for (Class<?> type = clazz; type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException | SecurityException | NoClassDefFoundError e) {
                // look further up
            }
        }
        Log.w(TAG, "field not found: " + fieldName);
        return null;
    }

    public static Object getFieldValue(Object target, String fieldName, Class<?> clazz) {
        Field field = getField(fieldName, clazz);
        if (field == null) {
            return null;
        }
        try {
            return field.get(target);
        } catch (IllegalAccessException | IllegalArgumentException | NullPointerException e) {
            Log.w(TAG, "get field " + fieldName + " failed");
            return null;
        }
    }

    public static Object getFieldValue(Object target, String fieldName, String className) {
        return getFieldValue(target, fieldName, loadClass(className));
    }

    public static void setFieldValue(String fieldName, Object target, Object value, Class<?> clazz) {
        Field field = getField(fieldName, clazz);
        if (field == null) {
            return;
        }
        try {
            field.set(target, value);
        } catch (IllegalAccessException | IllegalArgumentException | NullPointerException e) {
            Log.w(TAG, "set field " + fieldName + " failed");
        }
    }

    public static void setField(String fieldName, Object target, Object value, Class<?> clazz) {
        setFieldValue(fieldName, target, value, clazz);
    }

    public static void setFloatField(String fieldName, Object target, float value, Class<?> clazz) {
        setFieldValue(fieldName, target, value, clazz);
    }
}
