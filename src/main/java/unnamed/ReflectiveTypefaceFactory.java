/*
 * Builds a Typeface from one font family by calling Typeface's hidden
 * createFromFamiliesWithDefault through reflection. findCreateMethod looks up that method for the
 * family class and makes it accessible. createFromFamilies wraps the family in a one-element array
 * of that class and invokes the method statically. familyClass and createMethod are fields of the
 * base class.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 基于反射方案实现
 */
public class ReflectiveTypefaceFactory extends TypefaceFactoryBase {
    @Override
    protected Typeface createFromFamilies(Object fontFamily) {
        Object fontFamilies = Array.newInstance(this.familyClass, 1);
        Array.set(fontFamilies, 0, fontFamily);
        Typeface typeface = null;
        try {
            // The receiver is null because the method is static, and any reflection failure is
            // rethrown as an unchecked RuntimeException.
            typeface = (Typeface) this.createMethod.invoke(null, fontFamilies, "sans-serif", -1, -1);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
        return typeface;
    }

    @Override
    protected Method findCreateMethod(Class<?> familyClass) throws NoSuchMethodException {
        Class<Typeface> typefaceClass = Typeface.class;
        // A throwaway array instance supplies the array class of familyClass, which the lookup
        // signature needs.
        Object param = Array.newInstance(familyClass, 1);
        Method method = typefaceClass.getDeclaredMethod("createFromFamiliesWithDefault",
                new Class[]{param.getClass(), String.class, int.class, int.class});
        method.setAccessible(true);
        return method;
    }
}
