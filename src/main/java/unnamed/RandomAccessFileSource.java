package unnamed;

import java.io.IOException;
import java.io.RandomAccessFile;

public final class RandomAccessFileSource extends cd {

    private final RandomAccessFile file;

    public RandomAccessFileSource(boolean closeable, RandomAccessFile randomAccessFile) {
        super(closeable);
        fm.e(randomAccessFile, "randomAccessFile");
        this.file = randomAccessFile;
    }

    // Closes the underlying file.
    @Override
    protected synchronized void l() throws IOException {
        this.file.close();
    }

    // Reads up to byteCount bytes starting at position; returns -1 when nothing could be read.
    @Override
    protected synchronized int m(long position, byte[] array, int offset, int byteCount) throws IOException {
        fm.e(array, "array");
        // Seek and the reads share one file pointer, which is why these methods are synchronized.
        this.file.seek(position);
        int bytesRead = 0;
        // A single read may return fewer bytes than asked, so reading repeats until byteCount is
        // reached or the file ends.
        while (bytesRead < byteCount) {
            int read = this.file.read(array, offset + bytesRead, byteCount - bytesRead);
            if (read != -1) {
                bytesRead += read;
            } else if (bytesRead == 0) {
                return -1;
            } else {
                return bytesRead;
            }
        }
        return bytesRead;
    }

    // Returns the length of the underlying file.
    @Override
    protected synchronized long o() throws IOException {
        return this.file.length();
    }
}
