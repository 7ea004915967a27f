// Stand-in for the remote-control SDK's native service ClientServiceSDK
// (com.brivatia.sunlogin.servicesdk.jni): there is no native side, so setting the touch-track mode
// and resetting the capture do nothing.
package com.brivatia.sunlogin.servicesdk.jni;

public class ClientServiceSDK {
    private static final ClientServiceSDK INSTANCE = new ClientServiceSDK();

    private final ScreenHelper screenHelper = new ScreenHelper();

    public static ClientServiceSDK getInstance() {
        return INSTANCE;
    }

    public ScreenHelper getScreenHelper() {
        return screenHelper;
    }

    public void setTouchTrack(int mode) {
    }

    public static class ScreenHelper {
        public void resetCapture(Object params) {
        }
    }
}
