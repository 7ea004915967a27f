package unnamed;

import java.io.Closeable;
import java.io.IOException;

/**
 * A closable byte source that reads into a Buffer2 and exposes a Timeout.
 */
public interface Source extends Closeable {
    long read(Buffer2 sink, long byteCount) throws IOException;

    Timeout timeout();

    @Override
    void close() throws IOException;
}
