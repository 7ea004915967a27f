/*
 * Wraps a Java Class behind the KClassHolder interface without Kotlin reflection; equality, hash
 * code and text all derive from the wrapped class alone.
 */
package unnamed;

public final class ClassReference implements KClassHolder  {

    private final Class<?> jClass;
    private final String moduleName;

    public ClassReference(Class<?> jClass, String moduleName) {
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        Intrinsics.checkNotNullParameter(moduleName, "moduleName");
        this.jClass = jClass;
        this.moduleName = moduleName;
    }

    @Override
    public Class<?> getJClass() {
        return jClass;
    }

    @Override
    public boolean equals(Object other) {
        // The module name takes no part here, so two references to one class with different module
        // names are equal.
        return other instanceof ClassReference && Intrinsics.areEqual(this.getJClass(), ((ClassReference) other).getJClass());
    }

    @Override
    public int hashCode() {
        return this.getJClass().hashCode();
    }

    @Override
    public String toString() {
        return this.getJClass().toString() + " (Kotlin reflection is not available)";
    }
}
