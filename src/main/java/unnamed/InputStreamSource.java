/*
 * Okio Source that reads from a plain InputStream into an Okio Buffer, filling at most the free
 * space of the buffer's tail segment on each call. The timeout is checked before each read, and
 * close closes the stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import kotlin.jvm.internal.Intrinsics;
import okio.Buffer;
import okio.Okio;
import okio.Segment;
import okio.SegmentPool;
import okio.Timeout;

class InputStreamSource implements Source {
    private final InputStream input;
    private final Timeout timeout;

    public InputStreamSource(InputStream input, Timeout timeout) {
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(timeout, "timeout");
        this.input = input;
        this.timeout = timeout;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        if (byteCount == 0L) {
            return 0L;
        }
        if (!(byteCount >= 0L)) {
            throw new IllegalArgumentException(("byteCount < 0: " + byteCount).toString());
        }
        try {
            timeout.throwIfReached();
            // Gets a tail segment with at least one free byte, appending a new pooled segment when
            // the tail is full.
            Segment segment = sink.writableSegment$okio(1);
            // Caps the read at the segment's free space: with byteCount 100000, limit 8000 and
            // SIZE 8192, only 192 bytes are read.
            int maxToCopy = (int) Math.min(byteCount, Segment.SIZE - segment.limit);
            int bytesRead = input.read(segment.data, segment.limit, maxToCopy);
            if (bytesRead == -1) {
                // A segment appended just for this read that received no data is unlinked and
                // returned to the pool, so the buffer holds no empty segment.
                if (segment.pos == segment.limit) {
                    sink.head = segment.pop();
                    SegmentPool.recycle(segment);
                }
                return -1L;
            } else {
                // The segment limit and the buffer's cached size must grow together, or the size
                // would disagree with the segments.
                segment.limit = segment.limit + bytesRead;
                sink.setSize$okio(sink.size() + bytesRead);
                return bytesRead;
            }
        } catch (AssertionError e) {
            // Android can raise an AssertionError from getsockname on socket streams; Okio's check
            // turns that case into an IOException, and other assertion errors propagate.
            if (Okio.isAndroidGetsocknameError(e)) {
                throw new IOException(e);
            } else {
                throw e;
            }
        }
    }

    @Override
    public Timeout timeout() {
        return this.timeout;
    }

    @Override
    public void close() throws IOException {
        input.close();
    }

    @Override
    public String toString() {
        return "source(" + this.input + ")";
    }
}
