// Stand-in for the vendor system API com.hihonor.android.app.WindowManagerEx: the display size
// comes from the platform's display metrics.
package com.hihonor.android.app;

import android.content.res.Resources;
import android.graphics.Point;
import android.os.RemoteException;
import android.util.DisplayMetrics;

public class WindowManagerEx {
    public static void getDisplaySize(int type, int displayId, Point size) throws RemoteException {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        size.set(metrics.widthPixels, metrics.heightPixels);
    }
}
