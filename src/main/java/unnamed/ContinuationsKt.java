/*
 * Minimal continuation helpers: intercepted returns the given continuation itself, cast to the
 * result type, and both probe methods only check that their argument is not null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ContinuationsKt {
    public static final <T> Continuation<T> intercepted(Continuation<? super T> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (Continuation<T>) completion;
    }

    public static final void probeCoroutineCreated(Continuation<?> frame) {
        Intrinsics.checkNotNullParameter(frame, "frame");
    }

    public static final void probeCoroutineResumed(Continuation<?> frame) {
        Intrinsics.checkNotNullParameter(frame, "frame");
    }
}
