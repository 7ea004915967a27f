// Stand-in for the remote-control SDK's PermissionAccessibilityService
// (com.brivatia.sunlogin.service): the accessibility service the user turns on for remote control.
// touchTrackEvent is what TouchTrackService forwards its binder calls to; it draws the touch
// marker through TouchTrackWindowManager as an accessibility overlay, so it needs the running
// service as its context and does nothing while the service is not running. Nothing here tells
// the registered touch-track listeners anything, so registering one does nothing.
package com.brivatia.sunlogin.service;

import android.accessibilityservice.AccessibilityService;
import android.view.accessibility.AccessibilityEvent;

import com.brivatia.sunlogin.ITouchTrackListener;
import com.brivatia.sunlogin.touchtrack.TouchTrackWindowManager;

public class PermissionAccessibilityService extends AccessibilityService {
    public static final TouchTrackEvent touchTrackEvent = new TouchTrackEvent();

    private static volatile PermissionAccessibilityService running;

    /**
     * The running service, or null while the user has it turned off.
     */
    public static PermissionAccessibilityService getInstance() {
        return running;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        running = this;
    }

    @Override
    public void onDestroy() {
        touchTrackEvent.removeTouchTrackView();
        running = null;
        super.onDestroy();
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public void onInterrupt() {
    }

    /**
     * The touch marker drawn over the screen while the helper controls it.
     */
    public static class TouchTrackEvent {
        private final TouchTrackWindowManager windowManager = new TouchTrackWindowManager();

        public void addTouchTrackView() {
            PermissionAccessibilityService service = running;
            if (service != null) {
                service.getMainExecutor().execute(() -> windowManager.addTouchTrackView(service));
            }
        }

        public void updateTouchTrackView(int x, int y, boolean isDown) {
            PermissionAccessibilityService service = running;
            if (service != null) {
                service.getMainExecutor().execute(
                        () -> windowManager.updateTouchTrackView(service, x, y, isDown));
            }
        }

        public void hideTouchTrackView() {
            PermissionAccessibilityService service = running;
            if (service != null) {
                service.getMainExecutor().execute(windowManager::hideTouchTrackView);
            }
        }

        public void removeTouchTrackView() {
            PermissionAccessibilityService service = running;
            if (service != null) {
                service.getMainExecutor().execute(windowManager::removeTouchTrackView);
            }
        }

        public void registerTouchTrackListener(ITouchTrackListener listener) {
        }

        public void unregisterTouchTrackListener(ITouchTrackListener listener) {
        }
    }
}
