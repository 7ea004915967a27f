/*
 * Base class for HTTP result callbacks that records, on every construction, the type argument a
 * concrete subclass binds to T and stores it in type. Subclasses receive success with the result
 * value, or failure with a code and an exception.
 */
package com.hihonor.remotedesktop.net;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import unnamed.Logger2;

/**
 * OkHttpCallBack
 * Generic callback for HTTP results.
 *
 * @param <T> response data type
 */
public abstract class OkHttpCallBack<T> {
    private static final String TAG = "OkHttpCallBack";

    protected Type type;

    {
        // The instance initializer runs before any subclass constructor body, so type is set as
        // soon as the object exists.
        type = getSuperclassTypeParameter(getClass());
    }

    /**
     * Reads the direct generic superclass of the runtime class: for new
     * OkHttpCallBack<List<String>>() {} it returns List<String>. If that superclass is raw, it
     * logs an error and returns the superclass Class itself; for a subclass of a subclass, the
     * intermediate class is inspected, not OkHttpCallBack.
     */
    private static Type getSuperclassTypeParameter(Class<?> subclass) {
        Type superclass = subclass.getGenericSuperclass();
        if (superclass instanceof Class) {
            Logger2.error(TAG, "Missing type parameter");
        }
        if (!(superclass instanceof ParameterizedType)) {
            return superclass;
        }
        ParameterizedType parameterized = (ParameterizedType) superclass;
        return parameterized.getActualTypeArguments()[0];
    }

    /**
     * success.
     */
    public abstract void success(T result);

    /**
     * failure.
     */
    public abstract void failure(int code, Exception e);
}
