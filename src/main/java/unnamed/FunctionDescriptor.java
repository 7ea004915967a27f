package unnamed;

import kotlin.Function;
import kotlin.reflect.KCallable;

/**
 * Modifier flags of a function. isSuspend is redeclared from KCallable.
 */
public interface FunctionDescriptor<R> extends KCallable<R>, Function<R> {
    @Override
    boolean isSuspend();
    boolean isInfix();
    boolean isExternal();
    boolean isOperator();
    boolean isInline();
}
