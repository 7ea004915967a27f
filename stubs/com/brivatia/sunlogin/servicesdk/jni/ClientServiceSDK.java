// Stand-in for the remote-control SDK's native service ClientServiceSDK
// (com.brivatia.sunlogin.servicesdk.jni): keeps the touch-track mode; a capture reset does nothing.
package com.brivatia.sunlogin.servicesdk.jni;

public class ClientServiceSDK {
    private static final ClientServiceSDK INSTANCE = new ClientServiceSDK();

    private final ScreenHelper screenHelper = new ScreenHelper();
    private int touchTrackMode;

    public static ClientServiceSDK getInstance() {
        return INSTANCE;
    }

    public ScreenHelper getScreenHelper() {
        return screenHelper;
    }

    public void setTouchTrack(int mode) {
        touchTrackMode = mode;
    }

    public static class ScreenHelper {
        public void resetCapture(Object params) {
        }
    }
}
