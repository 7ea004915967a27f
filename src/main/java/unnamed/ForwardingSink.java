/*
 * An Okio Sink base that hands write, flush, close and timeout calls to a wrapped sink unchanged,
 * so subclasses override only the calls they want to intercept.
 */
package unnamed;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import okio.Buffer;
import okio.Sink;
import okio.Timeout;

public abstract class ForwardingSink implements Sink {

    private final Sink delegate;

    public ForwardingSink(Sink delegate) {
        // The Kotlin null check throws at construction, so delegate is never null afterwards.
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }

    @Override
    public Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(source, "source");
        this.delegate.write(source, byteCount);
    }

    @Override
    public void flush() throws IOException {
        this.delegate.flush();
    }

    @Override
    public String toString() {
        // Prints the runtime subclass name wrapped around the delegate's own text, e.g.
        // Counting(delegate text).
        return getClass().getSimpleName() + '(' + this.delegate + ')';
    }
}
