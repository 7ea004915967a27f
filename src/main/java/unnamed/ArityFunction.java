package unnamed;

/**
 * ArityFunction interface, return arity of the function
 * @param <R> return type
 */
public interface ArityFunction<R> extends Producer<R> {

    /**
     * Get arity
     * @return arity
     */
    int getArity();
}
