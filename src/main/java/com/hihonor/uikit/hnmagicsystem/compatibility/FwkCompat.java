/*
 * Looks up classes by name through Class.forName and returns null instead of throwing when a class
 * is missing. loadClass and loadClassWithLoader return the Class or null. isClassExist answers yes
 * or no and remembers that answer in classExistCache, a static map that every caller reads and
 * writes.
 */
package com.hihonor.uikit.hnmagicsystem.compatibility;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.DebugLog;

public class FwkCompat {
    private static final String TAG = "FwkCompat";
    private static final int MAX_ENTRIES = 20;
    /**
     * Built with accessOrder true, so each get or put moves the entry to the end.
     * removeEldestEntry then drops the least recently used entry once a put takes the size past
     * MAX_ENTRIES, so the map holds at most 20 entries despite its initial capacity of 100.
     */
    public static final LinkedHashMap<Integer, Boolean> classExistCache = new LinkedHashMap<Integer, Boolean>(
            100, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<Integer, Boolean> eldest) {
            return size() > MAX_ENTRIES;
        }
    };

    /**
     * load class correctly
     *
     * @param object one instance
     * @param className class name
     * @return Class<?>
     */
    public static Class<?> loadClassWithLoader(Object object, String className) {
        if (className == null || object == null) {
            return null;
        }
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException err) {
            DebugLog.debug(TAG, "forName not found " + className);
            // Only names containing "uikit" get a second try. It uses the loader of the given
            // object's class with initialize set to false, so static initializers do not run here,
            // and any Throwable from that try yields null.
            if (className.contains("uikit")) {
                try {
                    ClassLoader classLoader = object.getClass().getClassLoader();
                    return Class.forName(className, false, classLoader);
                } catch (Throwable loaderError) {
                    //捕获所有，如异常和异常，避免程序崩溃。
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * load class
     *
     * @param className class name
     * @return Class<?>
     */
    public static Class<?> loadClass(String className) {
        if (className == null) {
            return null;
        }
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException err) {
            DebugLog.debug(TAG, "forName not found " + className);
        }
        return null;
    }

    /**
     * exist one class with name or not
     *
     * @param className className
     * @return  boolean Flag
     */
    public static boolean isClassExist(String className) {
        // Entries are keyed by the name's hash code rather than the name itself, and a cached true
        // or false is returned without calling Class.forName again.
        int key = className.hashCode();
        if (classExistCache.containsKey(key)) {
            return classExistCache.get(key);
        }
        try {
            Class.forName(className);
        } catch (ClassNotFoundException err) {
            // Misses are cached too, so a name found missing once keeps returning false until it
            // is evicted from the 20-entry cache.
            classExistCache.put(key, false);
            DebugLog.info(TAG, "isExitClass " + className + ", " + err);
            return false;
        }
        classExistCache.put(key, true);
        return true;
    }
}
