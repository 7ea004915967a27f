/*
 * Adds a suppressed exception through reflection and hands out Random instances. The Throwable
 * methods are looked up once, when ThrowableMethods is first loaded. If no matching addSuppressed
 * method is found, addSuppressed does nothing.
 */
package unnamed;

import java.lang.reflect.Method;

import kotlin.random.Random;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import kotlin.random.FallbackThreadLocalRandom;

public class SuppressionHelper {

    /**
     * Appends the specified <i>exception</i> to the suppressed exceptions
     * of <i>cause</i>, if the platform provides that method.
     */
    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            // A failed null check is caught below and rethrown unchanged.
            Intrinsics.checkNotNullParameter(cause, "cause");
            Intrinsics.checkNotNullParameter(exception, "exception");
            Method addSuppressed = ThrowableMethods.addSuppressedMethod;
            if (addSuppressed != null) {
                addSuppressed.invoke(cause, exception);
            }
        } catch (Throwable undeclared) {
            // Any failure, including the InvocationTargetException from invoke, escapes as is,
            // without wrapping.
            throw sneakyThrow(undeclared);
        }
    }

    public Random newRandom() {
        // Each call returns a new instance.
        return new FallbackThreadLocalRandom();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast does not check anything, so checked exceptions are thrown
        // without being declared.
        throw (T) thrown;
    }

    private static final class ThrowableMethods {
        public static final ThrowableMethods instance = new ThrowableMethods();
        public static final Method addSuppressedMethod;
        public static final Method getSuppressedMethod;

        static {
            Method[] throwableMethods = Throwable.class.getMethods();
            Intrinsics.checkNotNullExpressionValue(throwableMethods, "throwableMethods");
            Method getSuppressed = null;
            int length = throwableMethods.length;
            int i = 0;
            Method method = null;
            // Stops at the first public method named addSuppressed whose only parameter type is
            // Throwable. If the scan runs off the end, method is reset to null.
            while (true) {
                if (i >= length) {
                    method = null;
                    break;
                }
                method = throwableMethods[i];
                if (Intrinsics.areEqual(method.getName(), "addSuppressed")) {
                    Class<?>[] parameterTypes = method.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
                    if (Intrinsics.areEqual(ArraysKt.singleOrNull(parameterTypes), Throwable.class)) {
                        break;
                    }
                }
                i++;
            }
            addSuppressedMethod = method;
            int j = 0;
            // Matched by name only, taking the first method found.
            while (true) {
                if (j >= length) {
                    break;
                }
                Method candidate = throwableMethods[j];
                if (Intrinsics.areEqual(candidate.getName(), "getSuppressed")) {
                    getSuppressed = candidate;
                    break;
                }
                j++;
            }
            getSuppressedMethod = getSuppressed;
        }
    }
}
