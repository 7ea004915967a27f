package unnamed;

import okio.ByteString;

/**
 * Lifecycle callbacks for a socket connection. Subclasses must implement every event, including
 * both text and binary messages.
 */
public abstract class SocketConnectionListener {
    public abstract void onClosing(SocketConnection webSocket, int code, String reason);

    public abstract void onClosed(SocketConnection webSocket, int code, String reason);

    public abstract void onFailure(SocketConnection webSocket, Throwable throwable, HttpResponse response);

    public abstract void onTextMessage(SocketConnection webSocket, String text);

    public abstract void onBinaryMessage(SocketConnection webSocket, ByteString bytes);

    public abstract void onOpen(SocketConnection webSocket, HttpResponse response);
}
