package unnamed;

import java.util.Arrays;
import java.util.logging.Logger;

import okhttp3.internal.concurrent.Task;
import okhttp3.internal.concurrent.TaskQueue;
import okhttp3.internal.concurrent.TaskRunner;

/**
 * Helpers that write FINE level log lines for a message and its source, and format durations
 * given in nanoseconds.
 */
public final class LogUtil {

    /**
     * Writes at FINE level; the line reads as the source name, the label padded to 22 characters,
     * then the message text.
     */
    public static final void log(Task task, TaskQueue queue, String message) {
        logLine(task, queue, message);
    }

    /** Rounds a nanosecond duration to the nearest s, ms or µs and pads it to six characters. */
    public static final String formatDuration(long duration) {
        String message;
        long absoluteNanos = duration;
        // Negative values subtract half a unit so that truncating division rounds away from zero.
        // A threshold of 999500 switches unit where rounding would reach 1000; for example,
        // 1500000 ns gives "2 ms".
        if (absoluteNanos <= -999500000) {
            message = (duration - 500000000) / 1000000000 + " s ";
        } else if (absoluteNanos <= -999500) {
            message = (duration - 500000) / 1000000 + " ms";
        } else if (absoluteNanos <= 0) {
            message = (duration - 500) / 1000 + " \u00b5s";
        } else if (absoluteNanos >= 999500000) {
            message = (duration + 500000000) / 1000000000 + " s ";
        } else if (absoluteNanos >= 999500) {
            message = (duration + 500000) / 1000000 + " ms";
        } else {
            message = (duration + 500) / 1000 + " \u00b5s";
        }
        // Right-aligned in six characters; seconds carry a trailing space so every unit has a
        // three-character suffix.
        String str = "%6s";
        Object[] objArr = new Object[]{message};
        String result = String.format(str, Arrays.copyOf(objArr, objArr.length));
        return result;
    }

    private static final void logLine(Task task, TaskQueue queue, String message) {
        Logger impl = TaskRunner.Companion.getLogger();
        String name = queue.getName$okhttp();
        String str = "%-22s";
        Object[] objArr = new Object[]{message};
        String result = String.format(str, Arrays.copyOf(objArr, objArr.length));
        impl.fine(name + " " + result + ": " + task.getName());
    }
}
