package unnamed;

import android.os.Environment;
import android.os.StatFs;

import java.util.Locale;

/**
 * Sizes of the data partition, and byte counts written in decimal gigabytes.
 */
public class StorageUtils {
    private static final double GB = 1000.0 * 1000.0 * 1000.0;

    public static String formatSize(long size) {
        return String.format(Locale.ROOT, "%.2fGB", size / GB);
    }

    public static long getAvailableInternalSize() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        return statFs.getAvailableBytes();
    }

    public static long getTotalInternalSize() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        return statFs.getTotalBytes();
    }
}
