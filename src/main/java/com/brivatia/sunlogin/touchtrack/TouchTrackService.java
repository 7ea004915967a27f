/*
 * Bound service that exposes ITouchTrackInterface to clients and passes every call unchanged to
 * the static touchTrackEvent of PermissionAccessibilityService. It keeps no state of its own. Each
 * method reads that static field at the moment of the call, so the field's value then decides the
 * outcome.
 */
package com.brivatia.sunlogin.touchtrack;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import com.brivatia.sunlogin.ITouchTrackInterface;
import com.brivatia.sunlogin.ITouchTrackListener;
import com.brivatia.sunlogin.service.PermissionAccessibilityService;

public class TouchTrackService extends Service {
    /**
     * One stub instance serves every binding. Calls from another process run on binder threads,
     * and same-process calls run on the caller's thread.
     */
    private final ITouchTrackInterface.Stub mBinder = new ITouchTrackInterface.Stub() {

        @Override
        public void addTouchTrackView() throws RemoteException {
            PermissionAccessibilityService.touchTrackEvent.addTouchTrackView();
        }

        @Override
        public void removeTouchTrackView() throws RemoteException {
            PermissionAccessibilityService.touchTrackEvent.removeTouchTrackView();
        }

        @Override
        public void updateTouchTrackView(int x, int y, boolean isDown) throws RemoteException {
            PermissionAccessibilityService.touchTrackEvent.updateTouchTrackView(x, y, isDown);
        }

        @Override
        public void registerTouchTrackListener(ITouchTrackListener touchTrackListener) throws RemoteException {
            // Receives the client's listener binder; how it is stored is left entirely to
            // touchTrackEvent.
            PermissionAccessibilityService.touchTrackEvent.registerTouchTrackListener(touchTrackListener);
        }

        @Override
        public void unregisterTouchTrackListener(ITouchTrackListener touchTrackListener) throws RemoteException {
            PermissionAccessibilityService.touchTrackEvent.unregisterTouchTrackListener(touchTrackListener);
        }

        @Override
        public void hideTouchTrackView() throws RemoteException {
            PermissionAccessibilityService.touchTrackEvent.hideTouchTrackView();
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        // Returns the same binder for every bind request, whatever the intent holds.
        return mBinder;
    }
}
