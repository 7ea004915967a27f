/*
 * Reads header lines from a buffered source up to a blank line and collects them into okhttp
 * Headers. A shared budget of 262144 characters is charged for each line read. readLine passes the
 * remaining budget to readUtf8LineStrict, which fails when no newline appears within it. The whole
 * header block across calls is therefore bounded.
 */
package unnamed;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;
import okio.BufferedSource;
import okhttp3.Headers;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HeaderReader {

    public static final Companion companion = new Companion(null);

    private final BufferedSource source;

    // Remaining number of characters that may still be read for the headers
    private long limit;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public HeaderReader(BufferedSource source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
        this.limit = 262144;
    }

    public final Headers readHeaders() throws IOException {
        Headers.Builder headersBuilder = new Headers.Builder();
        while (true) {
            String line = readLine();
            // An empty line ends the header block, and the headers collected so far are built and
            // returned.
            if (line.length() == 0) {
                return headersBuilder.build();
            }
            headersBuilder.add(line);
        }
    }

    public final String readLine() throws IOException {
        String utf8Stream = this.source.readUtf8LineStrict(this.limit);
        // The newline is not in the returned string, so it is not charged. For example, a
        // 20-character line leaves 262124.
        this.limit -= (long) utf8Stream.length();
        return utf8Stream;
    }
}
