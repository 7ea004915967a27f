// Stand-in for the remote-control SDK's RemoteControlFactoryManager (com.brivatia.sunlogin.manager,
// control side). The helper's control request reaches the app as the intent the SDK sends to the
// share screen (extra share_get_control_permission); once control is started, remote touches
// arrive as MultiTouchItems and go through MultiTouchUtils to the control factory, which records
// each injected event instead of injecting it and moves the touch marker (TouchTrackManager).
package com.brivatia.sunlogin.manager;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;

import com.brivatia.sunlogin.entity.MultiTouchItem;
import com.brivatia.sunlogin.service.PermissionAccessibilityService;
import com.brivatia.sunlogin.touchtrack.TouchTrackManager;
import com.brivatia.sunlogin.util.MultiTouchUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RemoteControlFactoryManager {
    /** The app's share screen, which asks the user to allow control. */
    private static final String SHARE_ACTIVITY = "com.hihonor.remotedesktop.ui.activities.ConnectActivity";

    private static final RemoteControlFactoryManager INSTANCE = new RemoteControlFactoryManager();

    private final ControlFactory controlFactory = new ControlFactory();

    private volatile boolean controlStarted;

    public static RemoteControlFactoryManager getInstance() {
        return INSTANCE;
    }

    public ControlFactory getControlFactory() {
        return controlFactory;
    }

    /**
     * The helper asks for control: the SDK brings up the app's share screen with the request.
     */
    public void requestControl(Context context, String requestId) {
        Intent intent = new Intent().setClassName(context, SHARE_ACTIVITY)
                .putExtra("share_get_control_permission", requestId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Control granted: remote input is taken from now on, and the touch marker is shown through
     * the SDK's accessibility service when the user has turned it on.
     */
    public void startControl() {
        controlStarted = true;
        PermissionAccessibilityService service = PermissionAccessibilityService.getInstance();
        if (service != null) {
            TouchTrackManager.getInstance().init(service);
            TouchTrackManager.getInstance().openTouchTrack();
        }
    }

    public void stopControl() {
        if (controlStarted) {
            controlStarted = false;
            TouchTrackManager.getInstance().removeTouchTrackView();
        }
    }

    public boolean isControlStarted() {
        return controlStarted;
    }

    /**
     * One remote touch frame; dropped unless control is started.
     */
    public void onRemoteTouch(MultiTouchItem... items) {
        if (controlStarted) {
            MultiTouchUtils.parseMultiTouchData(items.length, items, true);
        }
    }

    /**
     * Takes the injected input: here each event is recorded, and its changed pointer moves the
     * touch marker.
     */
    public static class ControlFactory {
        private final List<InjectedTouch> injected = Collections.synchronizedList(new ArrayList<>());

        public void onControlMultiTouchEvent(int count, int action, int index, MultiTouchItem[] items,
                boolean touch) {
            MultiTouchItem changed = items[index];
            injected.add(new InjectedTouch(count, action, index, changed.getX(), changed.getY()));
            TouchTrackManager.getInstance().handleEvent(action, changed.getX(), changed.getY());
        }

        public List<InjectedTouch> getInjectedTouches() {
            synchronized (injected) {
                return new ArrayList<>(injected);
            }
        }
    }

    /**
     * One injected event: pointer count, MotionEvent action, changed pointer index and its point.
     */
    public static class InjectedTouch {
        public final int count;
        public final int action;
        public final int index;
        public final int x;
        public final int y;

        InjectedTouch(int count, int action, int index, int x, int y) {
            this.count = count;
            this.action = action;
            this.index = index;
            this.x = x;
            this.y = y;
        }

        @Override
        public String toString() {
            return MotionEvent.actionToString(action) + "(" + count + "," + index + ") " + x + "," + y;
        }
    }
}
