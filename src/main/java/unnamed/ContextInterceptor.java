/*
 * Declares a coroutine context element that wraps a continuation on interception and later
 * releases it; KEY is the lookup key for finding the element inside a CoroutineContext.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ContextInterceptor extends CoroutineContext.Element {
    ContextInterceptor.Key KEY = ContextInterceptor.Key.INSTANCE;

    /**
     * 释放被拦截的continuation
     *
     * @param continuation 被拦截的continuation
     */
    void recycleContinuation(Continuation<?> continuation);

    /**
     * 获取被拦截后的continuation
     *
     * @param continuation 被拦截的continuation
     * @return 拦截后继续执行的continuation
     */
    <T> Continuation<T> interceptContinuation(Continuation<? super T> continuation);

    final class Key implements CoroutineContext.Key<ContextInterceptor> {
        /**
         * The private constructor makes INSTANCE the only Key, so lookups compare against one
         * shared object.
         */
        static final ContextInterceptor.Key INSTANCE = new ContextInterceptor.Key();

        private Key() {
        }
    }
}
