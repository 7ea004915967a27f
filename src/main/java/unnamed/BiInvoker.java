package unnamed;

import kotlin.Function;

/**
 * two params bi function.
 *
 */
public interface BiInvoker<P1, P2, R> extends Function<R> {

    /**
     * Computes a result of type R from two arguments.
     */
    R invoke(P1 param1, P2 param2);

}
