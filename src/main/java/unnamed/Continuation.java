package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A continuation that is resumed with a result of type [T].
 */
public interface Continuation<T> {
    /**
     * The coroutine context of this continuation.
     */
    CoroutineContext getContext();

    /**
     * Resumes execution with the given result.
     */
    void resumeWith(Object result);
}
