package unnamed;

import android.app.Activity;
import android.app.Application;

/**
 * Registers the connect screen's ActivityCallback with the application (one at a time).
 */
public class ActivityHelper {
    private static Application application;

    private static ActivityCallback callback;

    public static synchronized void setup(Activity activity, ActivityCallback activityCallback) {
        release();
        application = activity.getApplication();
        callback = activityCallback;
        application.registerActivityLifecycleCallbacks(callback);
    }

    public static synchronized void release() {
        if (application != null && callback != null) {
            application.unregisterActivityLifecycleCallbacks(callback);
        }
        application = null;
        callback = null;
    }
}
