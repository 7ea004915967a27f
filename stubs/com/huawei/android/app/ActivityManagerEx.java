// Stand-in for the vendor system API com.huawei.android.app.ActivityManagerEx: no vendor ROM
// here, so no activity-switch notices come and registering a notifier does nothing.
package com.huawei.android.app;

public class ActivityManagerEx {
    public static void registerHwActivityNotifier(IHwActivityNotifierEx notifier, String reason) {
    }

    public static void unregisterHwActivityNotifier(IHwActivityNotifierEx notifier) {
    }
}
