package unnamed;

/**
 * The room's message channel: one process-wide instance (RtmAdapterImpl) created at start.
 */
public abstract class SocketManager {
    protected static volatile SocketManager instance;

    public static SocketManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException("SocketManager is null, maybe you forget to create it first.");
        }
        return instance;
    }

    /**
     * Text messages from the room.
     */
    public interface MessageCallback {
        void onMessage(String content);
    }

    /**
     * Socket state codes (1000 joined ... 1004 reconnected) with an extra value.
     */
    public interface StateCallback {
        void onStateChanged(int state, int extra);
    }

    public abstract void addMessageListener(MessageCallback l);

    public abstract void removeMessageListener(MessageCallback l);

    public abstract void setStateListener(StateCallback l);

    public abstract boolean isConnected();

    public abstract void disconnect();

    public abstract void startSocket(String roomId, RtmEngineImpl.ReconnectCallback callback);

    public abstract void onReset();

    public abstract void stopService();

    public abstract boolean send(String msg);
}
