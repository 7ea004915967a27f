package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * The lifecycle callbacks the connect screen registers for the app's activities; nothing here
 * acts on them.
 */
public class ActivityCallback implements Application.ActivityLifecycleCallbacks {
    public ActivityCallback(Activity owner) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
