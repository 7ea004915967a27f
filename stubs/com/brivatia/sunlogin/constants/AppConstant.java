// Stand-in for the remote-control SDK's AppConstant (com.brivatia.sunlogin.constants).
package com.brivatia.sunlogin.constants;

public class AppConstant {
    public static final boolean isDebug = false;

    public static final String APP_TAG = "SunLoginSDK";
}
