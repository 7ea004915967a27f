package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Follows the lifecycle of the app's activities for the connect screen: which activity is in
 * front and whether the connect screen itself is.
 */
public class ActivityCallback implements Application.ActivityLifecycleCallbacks {
    private final WeakReference<Activity> owner;

    private WeakReference<Activity> current = new WeakReference<>(null);

    public ActivityCallback(Activity owner) {
        this.owner = new WeakReference<>(owner);
    }

    public Activity getCurrentActivity() {
        return current.get();
    }

    public boolean isOwnerInFront() {
        return current.get() != null && current.get() == owner.get();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (current.get() == activity) {
            current = new WeakReference<>(null);
        }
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
