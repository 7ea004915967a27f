package unnamed;

import java.io.IOException;
import java.util.zip.Deflater;
import kotlin.jvm.internal.Intrinsics;
import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Segment;
import okio.SegmentPool;
import okio.Sink;
import okio.Timeout;
import okhttp3.internal.Util;

/**
 * A sink that uses DEFLATE to compress data written to another sink.
 */
public final class DeflaterSink implements Sink {
  private final BufferedSink sink;
  private final Deflater deflater;
  private boolean closed;

  public DeflaterSink(BufferedSink sink, Deflater deflater) {
    Intrinsics.checkNotNullParameter(sink, "sink");
    Intrinsics.checkNotNullParameter(deflater, "deflater");
    this.sink = sink;
    this.deflater = deflater;
  }

  public DeflaterSink(Sink sink, Deflater deflater) {
    this(Okio.buffer(sink), deflater);
  }

  /**
   * @param syncFlush
   *     If true this deflates with a sync flush (mode 2); otherwise without flushing.
   */
  private void writeDeflated(boolean syncFlush) throws IOException {
    Buffer buffer = sink.getBuffer();

    while (true) {
      // Requests at least one free byte. Deflate output fills the segment from limit to 8192.
      Segment s = buffer.writableSegment$okio(1);

      int deflated;
      try {
        Deflater deflater = this.deflater;
        byte[] bytes = s.data;
        int pos = s.limit;
        // For example, a limit of 3000 leaves 5192 bytes for output.
        int limit = Segment.SIZE - pos;

        if (syncFlush) {
          // Deflater.SYNC_FLUSH emits all pending output so the data written so far can be
          // decompressed.
          deflated = deflater.deflate(bytes, pos, limit, Deflater.SYNC_FLUSH);
        } else {
          deflated = deflater.deflate(bytes, pos, limit);
        }
      } catch (NullPointerException npe) {
        // Rethrown through sneakyThrow, wrapped as an IOException.
        throw sneakyThrow(new IOException("Deflater already closed", npe));
      }

      // The loop repeats until deflate produces nothing and asks for more input.
      if (deflated > 0) {
        s.limit += deflated;
        buffer.setSize$okio(buffer.size() + deflated);
        sink.emitCompleteSegments();
      } else if (deflater.needsInput()) {
        // A writable segment that received no bytes is removed and recycled so no empty segment
        // stays in the buffer.
        if (s.pos == s.limit) {
          buffer.head = s.pop();
          SegmentPool.recycle(s);
        }

        return;
      }
    }
  }

  @Override
  public Timeout timeout() {
    return sink.timeout();
  }

  @Override
  public void write(Buffer source, long byteCount) throws IOException {
    Intrinsics.checkNotNullParameter(source, "source");
    Util.checkOffsetAndCount(source.size(), 0, byteCount);

    while (byteCount > 0) {
      Segment head = source.head;
      Intrinsics.checkNotNull(head);
      // Input is fed one source segment at a time. For example, 10000 bytes with an 8192-byte head
      // go as 8192, then 1808.
      int toDeflate = (int) Math.min(byteCount, head.limit - head.pos);
      deflater.setInput(head.data, head.pos, toDeflate);
      // The source segment is released only after this call, because the deflater reads directly
      // from head.data.
      writeDeflated(false);

      source.setSize$okio(source.size() - toDeflate);
      head.pos += toDeflate;
      if (head.pos == head.limit) {
        source.head = head.pop();
        SegmentPool.recycle(head);
      }
      byteCount -= toDeflate;
    }
  }

  @Override
  public void flush() throws IOException {
    writeDeflated(true);
    sink.flush();
  }

  /**
   * Finishes the deflater and writes the remaining compressed data. This method doesn't call
   * {@code close()} on the backing sink.
   */
  public final void finish() throws IOException {
    deflater.finish();
    writeDeflated(false);
  }

  @Override
  public void close() throws IOException {
    // Repeated close calls do nothing.
    if (closed) return;

    // Emit deflated data to the underlying sink. If this fails, we'll throw an exception, but we
    // still need to clean up the deflater. Suppress any exception and rethrow it later.
    Throwable thrown = null;
    // Finish, end and close always all run. The first failure is rethrown after all three.
    try {
      finish();
    } catch (Throwable e) {
      thrown = e;
    }

    // Release the resources of the deflater.
    try {
      deflater.end();
    } catch (Throwable e) {
      if (thrown == null) thrown = e;
    }

    try {
      sink.close();
    } catch (Throwable e) {
      if (thrown == null) thrown = e;
    }
    closed = true;

    if (thrown != null) throw sneakyThrow(thrown);
  }

  @Override
  public String toString() {
    return "DeflaterSink(" + sink + ")";
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
