package unnamed;

/**
 * two params bi function.
 *
 */
public interface BiInvoker<P1, P2, R> extends Producer<R> {

    /**
     * Computes a result of type R from two arguments.
     */
    R invoke(P1 param1, P2 param2);

}
