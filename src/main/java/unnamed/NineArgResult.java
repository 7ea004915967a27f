package unnamed;

import kotlin.Function;

/**
 * 9参函数式接口，返回类型为R。
 *
 */
public interface NineArgResult<P1, P2, P3, P4, P5, P6, P7, P8, P9, R> extends Function<R> {
}
