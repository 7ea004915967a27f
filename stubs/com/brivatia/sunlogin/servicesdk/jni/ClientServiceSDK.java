// Stand-in for the remote-control SDK's native service ClientServiceSDK
// (com.brivatia.sunlogin.servicesdk.jni): keeps the touch-track mode and counts capture resets.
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

    public int getTouchTrack() {
        return touchTrackMode;
    }

    public static class ScreenHelper {
        private int resetCount;

        public void resetCapture(Object params) {
            resetCount++;
        }

        public int getResetCount() {
            return resetCount;
        }
    }
}
