package unnamed;

import kotlin.Function;

/**
 * A function with 12 Input parameters, and one return object
 */
public interface TwelveParamFunction<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, P11, P12, R> extends Function<R> {

}
