/*
 * Draws an on-screen touch marker by binding to TouchTrackService and forwarding calls over its
 * AIDL interface. init stores a weak context. openTouchTrack binds the service when no interface
 * is held, and the connection callback then registers the listener and adds the marker; if the
 * interface is already held, openTouchTrack does those two steps itself. handleEvent turns down,
 * move and up events into position updates, while removeTouchTrackView and hideTouchTrackView take
 * the marker away or hide it. isOpenTouchTrack gates every update, hide and remove, and adding or
 * removing the marker also reports OPEN_MODE or CLOSE_MODE to ClientServiceSDK.setTouchTrack.
 */
package com.brivatia.sunlogin.touchtrack;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.MotionEvent;

import com.brivatia.sunlogin.ITouchTrackInterface;
import com.brivatia.sunlogin.ITouchTrackListener;
import com.brivatia.sunlogin.servicesdk.jni.ClientServiceSDK;
import com.brivatia.sunlogin.util.AccessibilityServiceUtils;

import java.lang.ref.WeakReference;

/**
 * 触摸轨迹管理类
 */
public class TouchTrackManager {
    /**
     * Tracks whether the last handled event was a down with no matching up, so ACTION_MOVE updates
     * keep the pressed state.
     */
    private boolean isActionDown;
    /**
     * Set while a bind is pending or has succeeded, so repeated openTouchTrack calls don't start a
     * second bindService. It is cleared when the service disconnects, and it is false when
     * bindService itself returns false.
     */
    private boolean isPrepareConnect;

    /**
     * 关闭触摸效果
     */
    public static final int CLOSE_MODE = 0;
    /**
     * 开启触摸效果
     */
    private static final int OPEN_MODE = 1;
    /**
     * Held weakly so the singleton does not keep the context alive. Once the context is collected,
     * openTouchTrack and bindService do nothing.
     */
    private WeakReference<Context> mContext;
    /**
     * Null until onServiceConnected and null again after onServiceDisconnected, so every remote
     * call checks it first.
     */
    private ITouchTrackInterface iTouchTrackInterface;
    /**
     * True between addTouchTrackView and removeTouchTrackView. It is set before the remote add
     * call, so it is already true if that call throws RemoteException.
     */
    private boolean isOpenTouchTrack;
    /**
     * Listener passed to the service on register and unregister; both of its callbacks do nothing
     * in this class.
     */
    private final ITouchTrackListener touchTrackListener = new ITouchTrackListener.Stub() {
        @Override
        public void onConnect() throws RemoteException {
        }

        @Override
        public void onDisconnect() throws RemoteException {
        }
    };

    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // asInterface returns a proxy for a remote binder, or the local stub when the service
            // runs in the same process.
            iTouchTrackInterface = ITouchTrackInterface.Stub.asInterface(iBinder);

            // Completes a pending openTouchTrack: bindService only starts the bind, so the
            // listener and marker can only be set up here, once the interface exists.
            bindServiceListener();
            addTouchTrackView();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Unregisters while the interface is still set; the isBinderAlive check inside skips
            // the call when the remote process is already gone.
            unBindServiceListener();

            iTouchTrackInterface = null;
            // Lets the next openTouchTrack bind again.
            isPrepareConnect = false;
        }
    };

    /**
     * Initialization-on-demand holder: the JVM creates INSTANCE on the first getInstance call,
     * thread-safely and without locking.
     */
    private static class Holder {
        private static final TouchTrackManager INSTANCE = new TouchTrackManager();
    }

    private TouchTrackManager() {

    }

    public static TouchTrackManager getInstance() {
        return TouchTrackManager.Holder.INSTANCE;
    }

    public void init(Context context) {
        mContext = new WeakReference<>(context);
    }

    private void bindService() {
        // Skips the bind when the context was collected or a bind is already pending.
        if (mContext != null && mContext.get() != null && !isPrepareConnect) {
            isPrepareConnect = true;
            Intent intent = new Intent(mContext.get(), TouchTrackService.class);
            // bindService returns false when the service cannot be bound; storing that result lets
            // a later openTouchTrack try again.
            isPrepareConnect = mContext.get().bindService(intent
                    , serviceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    private void addTouchTrackView() {
        try {
            // Prevents adding the window twice: a second open while the marker is shown does
            // nothing.
            if (!isOpenTouchTrack && iTouchTrackInterface != null) {
                ClientServiceSDK.getInstance().setTouchTrack(OPEN_MODE);
                isOpenTouchTrack = true;
                iTouchTrackInterface.addTouchTrackView();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards the position only while the marker is open; otherwise the call is dropped with no
     * error.
     */
    public void updateTouchTrackView(final int x, final int y, final boolean actionDown) {
        try {
            if (isOpenTouchTrack && iTouchTrackInterface != null) {
                iTouchTrackInterface.updateTouchTrackView(x, y, actionDown);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Negative coordinates are clamped to 0, so x = -5 becomes 0. DOWN and UP set the pressed
     * flag, MOVE reuses the last value, and any other event type returns without an update.
     */
    public void handleEvent(int eventType, int x, int y) {
        // Default used for ACTION_MOVE: the state left by the last DOWN or UP.
        boolean actionDown = isActionDown;
        x = Math.max(0, x);
        y = Math.max(0, y);
        switch (eventType) {
            case MotionEvent.ACTION_DOWN: {
                isActionDown = true;
                actionDown = true;
            }
            break;
            case MotionEvent.ACTION_UP: {
                isActionDown = false;
                actionDown = false;
            }
            break;
            case MotionEvent.ACTION_MOVE: break;
            default: return;
        }
        updateTouchTrackView(x, y, actionDown);
    }

    private void bindServiceListener() {
        // isBinderAlive avoids a remote call on a binder whose process has died; in that case the
        // listener is simply not registered.
        if (iTouchTrackInterface != null && iTouchTrackInterface.asBinder().isBinderAlive()) {
            try {
                iTouchTrackInterface.registerTouchTrackListener(touchTrackListener);
            } catch (RemoteException e) {
                e.printStackTrace();
            }

        }
    }

    public void removeTouchTrackView() {
        try {
            // CLOSE_MODE is reported and the flag cleared before the remote call, so local state
            // is already closed if that call throws.
            if (isOpenTouchTrack && iTouchTrackInterface != null) {
                ClientServiceSDK.getInstance().setTouchTrack(CLOSE_MODE);
                isOpenTouchTrack = false;
                iTouchTrackInterface.removeTouchTrackView();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Entry point after init. It needs the accessibility setting to be on, because the marker is
     * shown as an accessibility overlay; if the setting is off, CLOSE_MODE is reported and nothing
     * is bound.
     */
    public void openTouchTrack() {
        if (mContext != null && mContext.get() != null) {
            if (AccessibilityServiceUtils.isAccessibilitySettingsOn(mContext.get())) {
                // With no interface yet, bind and let onServiceConnected register the listener and
                // add the marker; with an interface already held, do both now.
                if (iTouchTrackInterface == null) {
                    this.bindService();
                } else {
                    this.bindServiceListener();
                    this.addTouchTrackView();
                }
            } else {
                // 没有开启无障碍服务
                ClientServiceSDK.getInstance().setTouchTrack(CLOSE_MODE);
            }
        }
    }

    /**
     * Hides the marker without removing it: isOpenTouchTrack stays true, so updateTouchTrackView
     * keeps forwarding positions.
     */
    public void hideTouchTrackView() {
        try {
            if (isOpenTouchTrack && iTouchTrackInterface != null) {
                iTouchTrackInterface.hideTouchTrackView();
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Counterpart of bindServiceListener, with the same liveness check.
     */
    private void unBindServiceListener() {
        if (iTouchTrackInterface != null && iTouchTrackInterface.asBinder().isBinderAlive()) {
            try {
                iTouchTrackInterface.unregisterTouchTrackListener(touchTrackListener);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
