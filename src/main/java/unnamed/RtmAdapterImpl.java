/*
 * Adapts an RtmEngine to the SocketManager interface and keeps one shared instance. Engine events
 * reach the inner SocketEventListener, which maps each one to a state code or forwards message
 * text. Both are posted to the main looper, where every registered non-null callback is called in
 * list order. startSocket registers for network changes before connecting, network changes are
 * passed on to the engine, and stopService stops the engine and unregisters.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hihonor.remotedesktop.net.NetworkType;

import java.util.LinkedList;
import java.util.List;

public class RtmAdapterImpl extends SocketManager implements NetworkMonitor.NetworkListener {
    private static final String TAG = "RtmAdapterImpl";

    private final RtmEngine socket;
    private final Handler mainHandler;

    private List<StateCallback> stateCallbacks;
    private List<MessageCallback> messageCallbacks;

    private RtmAdapterImpl(Context context) {
        stateCallbacks = new LinkedList<>();
        messageCallbacks = new LinkedList<>();
        mainHandler = new Handler(Looper.getMainLooper());
        socket = RtmEngine.create(new SocketEventListener());
    }

    public static void createInstance(Context context) {
        // Double-checked creation takes the lock only while instance is null. The first context
        // wins, and later calls do nothing.
        if (instance == null) {
            synchronized (RtmAdapterImpl.class) {
                if (instance == null) {
                    instance = new RtmAdapterImpl(context);
                }
            }
        }
    }

    @Override
    public void addMessageListener(MessageCallback l) {
        messageCallbacks.add(l);
    }

    @Override
    public void removeMessageListener(MessageCallback l) {
        messageCallbacks.remove(l);
    }

    @Override
    public void setStateListener(StateCallback l) {
        // Only one state callback is kept, because each call drops the earlier ones. A null
        // argument therefore leaves no listener that will be called.
        stateCallbacks.clear();
        stateCallbacks.add(l);
    }

    @Override
    public boolean isConnected() {
        return socket.isConnected();
    }

    @Override
    public void disconnect() {
        socket.disconnect();
    }

    @Override
    public void startSocket(String roomId, RtmEngineImpl.ReconnectCallback callback) {
        Logger2.debug(TAG, "Rtm Adapter startSocket. start socket by room id.");

        // Network monitoring is registered before connecting; stopService unregisters it.
        registerNetworkCallback();
        // Connects to the given room with the role string "client" and hands the ReconnectCallback
        // to the engine unchanged.
        socket.connect(roomId, "client", callback);
    }

    @Override
    public void onReset() {

    }

    @Override
    public void stopService() {
        // An already disconnected socket is stopped too, so a pending reconnect and the network
        // listener go with it; only the success log is skipped.
        if (!socket.isConnected()) {
            socket.stop();
            unregisterNetworkCallback();
            return;
        }
        socket.stop();
        unregisterNetworkCallback();
        Logger2.warn(TAG, "stop rtm service success.");
    }

    @Override
    public boolean send(String msg) {
        return socket.sendMessage(msg);
    }

    public class SocketEventListener implements RtmEngine.Listener {

        @Override
        public void onClosed() {
            Logger2.info(TAG, "onLeaveSuccess: webSocket disconnect!");
            // State codes sent to listeners are 1000 connected, 1001 closed, 1002 network lost,
            // 1003 reconnect failed and 1004 reconnected.
            dispatchState(1001);
        }

        @Override
        public void onReconnected() {
            Logger2.info(TAG, "onReconnectedSuccess: webSocket reconnected!");
            dispatchState(1004);
        }

        @Override
        public void onDisconnect() {
            Logger2.warn(TAG, "onNetWorkLost: no network!");
            dispatchState(1002);
        }

        @Override
        public void onReconnectFailed() {
            Logger2.warn(TAG, "onConnectionLost: webSocket connection lost!");
            dispatchState(1003);
        }

        @Override
        public void onConnected() {
            Logger2.info(TAG, "onJoinSuccess: webSocket connected!");
            dispatchState(1000);
        }

        @Override
        public void onMessage(String content) {
            // 将纯文本的 pong 转换为 JSON 消息
            if ("pong".equals(content)) {
                content = "{\"message\": \"pong\", \"msgId\": 1}";
            }
            // Any text other than a bare pong, JSON included, is passed through unchanged.
            dispatchMessage(content);
        }

    }

    private void dispatchMessage(final String content) {
        // Posting to the main looper makes listeners run on the UI thread, in the order the engine
        // reported events, whatever thread the engine reports from.
        mainHandler.post(() -> notifyMessage(content));
    }

    private void dispatchState(final int state) {
        mainHandler.post(() -> notifyState(state));
    }


    private void notifyState(int state) {
        for (StateCallback callback : stateCallbacks) {
            if (callback == null) {
                continue;
            }
            // The second argument is always -1, and null entries are skipped so they cannot stop
            // the loop.
            callback.onStateChanged(state, -1);
        }
    }

    private void notifyMessage(String content) {
        for (MessageCallback l : messageCallbacks) {
            if (l == null) {
                continue;
            }
            l.onMessage(content);
        }
    }

    private void registerNetworkCallback() {
        NetworkMonitor.getInstance().register(this);
    }

    private void unregisterNetworkCallback() {
        NetworkMonitor.getInstance().unregister(this);
    }

    @Override
    public void onNetworkChanged(boolean isConnected, NetworkType networkType) {
        // Only the connected flag is forwarded to the engine; the network type is not used.
        socket.setNetworkConnected(isConnected);
    }
}
