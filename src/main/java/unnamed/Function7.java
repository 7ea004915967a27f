package unnamed;

import kotlin.Function;

/**
 * Only the type parameters differ; no methods are added to Function.
 */
public interface Function7<P1, P2, P3, P4, P5, P6, P7,R> extends Function<R> {
}
