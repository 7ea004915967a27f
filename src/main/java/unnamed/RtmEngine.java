package unnamed;

/**
 * Base of the WebSocket engine: the operations SocketManager's adapter uses and the listener the
 * engine reports to.
 */
public abstract class RtmEngine {
    /**
     * Events of the socket, all raised on the socket's own thread.
     */
    public interface Listener {
        void onConnected();

        void onReconnected();

        void onClosed();

        void onMessage(String message);

        void onDisconnect();

        void onReconnectFailed();
    }

    public static RtmEngine create(Listener listener) {
        return new RtmEngineImpl(listener);
    }

    public abstract void connect(String roomId, String userType, RtmEngineImpl.ReconnectCallback callback);

    public abstract void disconnect();

    public abstract void reset();

    public abstract boolean isConnected();

    public abstract void setNetworkConnected(boolean connected);

    public abstract boolean sendMessage(String message);

    /**
     * Closes the socket and drops any pending reconnect.
     */
    public void stop() {
        disconnect();
        reset();
    }
}
