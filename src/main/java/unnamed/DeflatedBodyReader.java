/*
 * Inflates raw deflate data one chunk at a time. readInto moves the caller's compressed bytes into
 * an internal buffer and adds a four-byte tail. It then writes the inflated bytes back into that
 * same caller buffer. The Inflater keeps its stream state between calls unless the nowrap flag
 * resets it before each chunk.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.Inflater;
import kotlin.jvm.internal.Intrinsics;
import okio.Buffer;
import okio.InflaterSource;
import okio.Source;

public final class DeflatedBodyReader implements Closeable {

    private final Buffer input;
    private final Inflater inflater;
    private final InflaterSource inflaterSource;
    private final boolean nowrap;

    public DeflatedBodyReader(boolean nowrap) {
        this.nowrap = nowrap;
        this.input = new Buffer();
        this.inflater = new Inflater(true);
        this.inflaterSource = new InflaterSource((Source) this.input, this.inflater);
    }

    public final void readInto(Buffer buffer) throws IOException {
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        // The internal buffer must be empty on entry; otherwise an IllegalArgumentException is
        // thrown before anything is read.
        if (!(this.input.size() == 0)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        } else {
            if (this.nowrap) {
                this.inflater.reset();
            }

            this.input.writeAll(buffer);
            this.input.writeInt(65535);
            // Inflation repeats until the inflater has consumed every queued byte, the tail
            // included. The output goes back into the drained buffer.
            long totalBytesRead = this.inflater.getBytesRead() + this.input.size();

            do {
                this.inflaterSource.readOrInflate(buffer, Long.MAX_VALUE);
            } while (this.inflater.getBytesRead() < totalBytesRead);

        }
    }

    @Override
    public void close() throws IOException {
        this.inflaterSource.close();
    }
}
