package unnamed;

import android.os.SystemClock;

/**
 * Drops a second tap on the same view that comes within a short interval of the first.
 */
public class ClickGuard {
    private static final long MIN_INTERVAL_MS = 500L;

    private static int lastViewId;

    private static long lastClickTime;

    /**
     * @param viewId id of the tapped view
     * @return true when the same view was tapped less than 500 ms ago
     */
    public static synchronized boolean isFastClick(int viewId) {
        long now = SystemClock.elapsedRealtime();
        boolean isFast = viewId == lastViewId && now - lastClickTime < MIN_INTERVAL_MS;
        lastViewId = viewId;
        lastClickTime = now;
        return isFast;
    }
}
