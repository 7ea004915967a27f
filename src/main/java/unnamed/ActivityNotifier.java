/*
 * Bridges app-switch notifications to a PackageListener. register subscribes this notifier under
 * the "appSwitch" key through ActivityManagerEx. call receives each notification bundle and
 * forwards its "toPackage" value. unregister removes the subscription. The registered flag turns
 * repeated register or unregister calls into no-ops, so the notifier is added at most once between
 * unregisters.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.text.TextUtils;

import com.huawei.android.app.ActivityManagerEx;
import com.huawei.android.app.IHwActivityNotifierEx;

/**
 * ActivityNotifier, a class that monitor package name changed.
 */
public class ActivityNotifier extends IHwActivityNotifierEx {
    private PackageListener listener;

    /**
     * Tracks whether this instance is currently subscribed; register sets it only after the
     * platform call returns, and unregister clears it after removal.
     */
    private boolean registered = false;

    /**
     * Constructor with a PackageListener input.
     *
     * @param listener PackageListener
     */
    public ActivityNotifier(PackageListener listener) {
        this.listener = listener;
    }

    /**
     * Register method. Register the notifier if it is not registered yet.
     */
    public void register() {
        if (this.registered) {
            Logger2.info("ActivityNotifier", "notifier is init.");
            return;
        }

        ActivityManagerEx.registerHwActivityNotifier(this, "appSwitch");
        this.registered = true;
    }

    /**
     * Unregister notifier
     */
    public void unregister() {
        if (this.registered) {
            ActivityManagerEx.unregisterHwActivityNotifier(this);
            this.registered = false;
        }
    }

    @Override
    public void call(Bundle bundle) {
        if (bundle == null) {
            Logger2.warn("ActivityNotifier", "extras is null");
            return;
        }
        // Stays null when reading the bundle throws, so a malformed bundle falls through to the
        // emptiness check below and no callback fires.
        String newPackageName = null;
        try {
            newPackageName = bundle.getString("toPackage");
        } catch (BadParcelableException exception) {
            Logger2.warn("ActivityNotifier", "getString error!");
        }
        if (!TextUtils.isEmpty(newPackageName) && listener != null) {
            listener.onPackageChanged(newPackageName);
        }
    }
}
