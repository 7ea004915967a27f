package unnamed;

/**
 * Tells whether a class can be loaded by the class loader of a given class.
 */
public class ClassChecker {
    public static boolean isClassAvailable(Class<?> caller, String className) {
        try {
            Class.forName(className, false, caller.getClassLoader());
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }
}
