package unnamed;

import java.io.Closeable;
import java.io.IOException;
import okio.Buffer;
import okio.Timeout;

/**
 * A closable byte source that reads into a Buffer and exposes a Timeout.
 */
public interface Source extends Closeable {
    long read(Buffer sink, long byteCount) throws IOException;

    Timeout timeout();

    @Override
    void close() throws IOException;
}
