// Stand-in for the vendor system API com.huawei.android.app.ActivityManagerEx: keeps the
// registered activity-switch notifiers; notifyAppSwitch plays the system's notice.
package com.huawei.android.app;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ActivityManagerEx {
    private static final List<IHwActivityNotifierEx> NOTIFIERS = new CopyOnWriteArrayList<>();

    public static void registerHwActivityNotifier(IHwActivityNotifierEx notifier, String reason) {
        NOTIFIERS.add(notifier);
    }

    public static void unregisterHwActivityNotifier(IHwActivityNotifierEx notifier) {
        NOTIFIERS.remove(notifier);
    }

    public static void notifyAppSwitch(String toPackage) {
        Bundle bundle = new Bundle();
        bundle.putString("toPackage", toPackage);
        for (IHwActivityNotifierEx notifier : NOTIFIERS) {
            notifier.call(bundle);
        }
    }
}
