package unnamed;

import kotlin.Function;

/**
 * Declares no members here; only R is passed on to Function.
 */
public interface Function6<P1, P2, P3, P4, P5, R> extends Function<R> {

}
