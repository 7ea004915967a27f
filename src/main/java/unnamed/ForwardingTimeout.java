/*
 * An okio Timeout whose overridden methods all pass straight to a replaceable delegate, so this
 * object keeps no timeout or deadline of its own. The delegate is checked to be non-null at
 * construction and on each swap, and setDelegate returns this for chaining.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import okio.Timeout;

/**
 * An {@link Timeout} which forwards calls to another.
 */
public class ForwardingTimeout extends Timeout {
    private Timeout delegate;

    public ForwardingTimeout(Timeout delegate) {
        super();
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate=delegate;
    }

    @Override
    public Timeout clearTimeout() {
        // Returns what the delegate returns rather than this, so chained calls continue on the
        // delegate.
        return this.delegate.clearTimeout();
    }

    @Override
    public Timeout clearDeadline() {
        return this.delegate.clearDeadline();
    }

    @Override
    public long deadlineNanoTime() {
        return this.delegate.deadlineNanoTime();
    }

    @Override
    public Timeout deadlineNanoTime(long duration) {
        return this.delegate.deadlineNanoTime(duration);
    }

    @Override
    public boolean hasDeadline() {
        return this.delegate.hasDeadline();
    }

    @Override
    public void throwIfReached() throws IOException {
        this.delegate.throwIfReached();
    }

    @Override
    public Timeout timeout(long timeout, TimeUnit unit) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        return this.delegate.timeout(timeout,unit);
    }

    @Override
    public long timeoutNanos() {
        return this.delegate.timeoutNanos();
    }

    public final Timeout getDelegate() {
        return this.delegate;
    }

    /**
     * Later calls reach only the new delegate; settings made on the old one are not carried over.
     */
    public final ForwardingTimeout setDelegate(Timeout delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate=delegate;
        return this;
    }
}
