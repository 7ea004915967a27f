/*
 * Helpers that put font data into files and memory: copying a raw resource or a stream into a
 * file, reserving a uniquely named temporary file in the app cache directory, and memory-mapping
 * content opened through a ContentResolver. copyRawResourceToFile owns and closes the resource
 * stream, while copyStreamToFile only reads from it. closeQuietly absorbs close failures on the
 * cleanup paths.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.util.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public class FontFileUtils {
    /**
     * Ignores null and swallows IOException from close, so such a failure does not escape cleanup
     * code.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }

    public static boolean copyRawResourceToFile(File file, Resources resources, int resId) {
        InputStream inputStream = null;
        try {
            inputStream = resources.openRawResource(resId);
            return copyStreamToFile(file, inputStream);
        } finally {
            closeQuietly(inputStream);
        }
    }

    /**
     * Overwrites file from inputStream in 1024-byte chunks. Returns true at end of stream, or
     * false after logging an IOException; any other throwable is rethrown. Every exit closes the
     * output and restores the StrictMode thread policy saved at entry, which was relaxed to allow
     * disk writes. The input stream is left open.
     */
    public static boolean copyStreamToFile(File file, InputStream inputStream) {
        StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskWrites();
        FileOutputStream fileOutputStream = null;
        try {
            try {
                fileOutputStream = new FileOutputStream(file, false);
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read != -1) {
                        fileOutputStream.write(buffer, 0, read);
                    } else {
                        closeQuietly(fileOutputStream);
                        StrictMode.setThreadPolicy(oldPolicy);
                        return true;
                    }
                }
            } catch (IOException e) {
                Log.e("TypefaceCompatUtil",
                        "Error copying resource contents to temp file: " + e.getMessage());
                closeQuietly(fileOutputStream);
                StrictMode.setThreadPolicy(oldPolicy);
                return false;
            }
        } catch (Throwable t) {
            closeQuietly(fileOutputStream);
            StrictMode.setThreadPolicy(oldPolicy);
            throw t;
        }
    }

    /**
     * Tries the names .font<pid>-<tid>-0 through -99 in the cache directory, e.g.
     * .font1234-5678-0, and returns the first one that createNewFile creates. Returns null if
     * there is no cache directory or all 100 names exist or fail.
     */
    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        StringBuilder sb =
                new StringBuilder().append(".font").append(android.os.Process.myPid());
        sb.append("-");
        sb.append(android.os.Process.myTid());
        sb.append("-");
        String prefix = sb.toString();
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, prefix + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
            }
        }
        return null;
    }

    /**
     * Maps the whole content read-only, and the mapping stays valid after the channel and
     * descriptor close. Returns null if no descriptor opens or an IOException occurs.
     */
    public static ByteBuffer mapFileDescriptor(Context context, CancellationSignal cancellationSignal,
                                               Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        try (ParcelFileDescriptor descriptor =
                     resolver.openFileDescriptor(uri, "r", cancellationSignal)) {
            if (descriptor == null) {
                return null;
            }
            try (FileInputStream fileInputStream =
                         new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel channel = fileInputStream.getChannel();
                MappedByteBuffer buffer =
                        channel.map(FileChannel.MapMode.READ_ONLY, 0L, channel.size());
                return buffer;
            }
        } catch (IOException e) {
            return null;
        }
    }
}
