package unnamed;

/**
 * Declares no method; only R reaches Producer, while P1 to P4 stay unused.
 */
public interface QuadArgFunction<P1, P2, P3, P4, R> extends Producer<R> {
}
