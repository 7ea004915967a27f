/*
 * Abstract callbacks for an OkHttp WebSocket's lifecycle and messages: opening, text and binary
 * frames, closing, closed and failure. Each receives the WebSocket it came from.
 */
package unnamed;

import okio.ByteString;
import okhttp3.Response;
import okhttp3.WebSocket;

public abstract class SocketConnectionListener {
    public abstract void onClosing(WebSocket webSocket, int code, String reason);

    public abstract void onClosed(WebSocket webSocket, int code, String reason);

    public abstract void onFailure(WebSocket webSocket, Throwable throwable, Response response);

    public abstract void onTextMessage(WebSocket webSocket, String text);

    public abstract void onBinaryMessage(WebSocket webSocket, ByteString bytes);

    public abstract void onOpen(WebSocket webSocket, Response response);
}
