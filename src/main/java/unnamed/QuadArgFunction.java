package unnamed;

import kotlin.Function;

/**
 * Declares no method; only R reaches Function, while P1 to P4 stay unused.
 */
public interface QuadArgFunction<P1, P2, P3, P4, R> extends Function<R> {
}
