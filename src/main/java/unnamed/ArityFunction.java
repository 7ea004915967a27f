package unnamed;

import kotlin.Function;

/**
 * ArityFunction interface, return arity of the function
 * @param <R> return type
 */
public interface ArityFunction<R> extends Function<R> {

    /**
     * Get arity
     * @return arity
     */
    int getArity();
}
