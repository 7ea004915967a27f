// Stand-in for the remote-control SDK's LogUtil (com.brivatia.sunlogin.util): the SDK's logger,
// here android.util.Log.
package com.brivatia.sunlogin.util;

import android.util.Log;

public class LogUtil {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
