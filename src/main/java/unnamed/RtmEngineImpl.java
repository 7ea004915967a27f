/*
 * Keeps one OkHttp WebSocket to the RTM URL for the current room. It turns socket events into
 * Listener calls and sends a ping every 10 seconds while a socket is open. The first failure
 * starts a reconnect cycle. Each later failure waits 10 seconds on a one-thread executor before
 * trying again, and after the third reconnect attempt fails, the listener gets onReconnectFailed.
 * The fields status, reconnecting, reconnectCount and webSocket are shared between the socket
 * callbacks, the executor and the timer thread.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.hihonor.remotedesktop.net.ApiService;
import com.hihonor.remotedesktop.net.HttpParams;
import com.hihonor.remotedesktop.net.HttpsNetworkConnector;

import java.nio.charset.StandardCharsets;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

public class RtmEngineImpl extends RtmEngine {
    private OkHttpClient client;
    private RtmEngine.Listener listener;
    private boolean networkConnected = true;
    /**
     * True from the first failure until a reopen, connect, disconnect or reset. It picks which
     * path onFailure takes and whether onOpen reports a reconnect.
     */
    private boolean reconnecting = false;
    private Request request;
    private ScheduledExecutorService reconnectExecutor;
    // 1 idle, 2 open, 4 reconnecting, 5 closed, 7 failed
    private int status = 1;
    private WebSocket webSocket;
    /**
     * Counts reconnect attempts in the current cycle. notifyDisconnect and scheduleReconnect
     * compare it with 3.
     */
    private int reconnectCount = 0;
    private Timer heartbeatTimer;

    public interface ReconnectCallback {
        void onComplete();
    }

    RtmEngineImpl(RtmEngine.Listener listener) {
        Logger2.debug("RtmEngine", "RtmEngineImpl Constructor init.");
        this.reconnectExecutor = new ScheduledThreadPoolExecutor(1);
        // The connect timeout is 15 seconds, and the read timeout is 10000 seconds.
        OkHttpClient.Builder builder = new OkHttpClient.Builder().connectTimeout(15L, TimeUnit.SECONDS).readTimeout(10000L, TimeUnit.SECONDS);
        // The builder goes to HttpsNetworkConnector.setSslSocketFactory before the client is
        // built.
        HttpsNetworkConnector.setSslSocketFactory(builder);
        this.client = builder.build();
        this.listener = listener;
    }

    public class RtmSocketListener extends WebSocketListener {
        private ReconnectCallback callback;

        public RtmSocketListener(ReconnectCallback callback) {
            this.callback = callback;
        }

        private void notifyCallback() {
            callback.onComplete();
        }

        // Socket closed.
        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            // Stopping the timer here ensures no ping is tried on a socket that has finished.
            stopHeartbeat();
            status = 5;
            dispatchStatus(5, null);
            Logger2.warn("RtmEngine", "socket connect onClosed.");
        }

        // Socket closing.
        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            status = 5;
            // Dropping the reference right away makes isConnected and sendMessage refuse before
            // onClosed arrives.
            RtmEngineImpl.this.webSocket = null;
            Logger2.warn("RtmEngine", "socket connect onClosing.");
        }

        // Connection failed.
        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            RtmEngineImpl.this.webSocket = null;
            status = 7;
            // On a first failure, retryReconnect starts the cycle. Inside a cycle, the count goes
            // 1, 2, 3 with a new schedule each time, and a failure at 3 ends the cycle.
            if (!reconnecting) {
                Logger2.warn("RtmEngine", "socket reconnect error onFailure first.");
                retryReconnect();
            } else {
                if (reconnectCount < 3) {
                    Logger2.warn("RtmEngine", "socket reconnect error onFailure. reconnect count: " + reconnectCount);
                    reconnectCount++;
                    scheduleReconnect();
                } else {
                    Logger2.warn("RtmEngine", "socket reconnect error, end onFailure. reconnect count: " + reconnectCount);
                    notifyDisconnect();
                }
            }
        }

        // Text message received.
        @Override
        public void onMessage(WebSocket webSocket, String text) {
            dispatchStatus(6, text);
        }

        // Binary message received.
        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            dispatchStatus(6, new String(bytes.toByteArray(), StandardCharsets.UTF_8));
        }

        // Socket opened.
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            ReconnectCallback cb = this.callback;
            // With no callback, the open is ignored: the socket is not stored and status is
            // unchanged.
            if (cb == null) {
                return;
            }
            // The socket and status 2 must be set before the reconnect message below is sent,
            // because sendMessage requires isConnected.
            RtmEngineImpl.this.webSocket = webSocket;
            startHeartbeat();
            status = 2;

            // This reads reconnecting before cancelReconnect clears it, so a reopen is reported as
            // 3 (onReconnected) and not as 2.
            dispatchStatus(reconnecting ? 3 : 2, null);
            if (reconnecting) {
                Logger2.info("RtmEngine", "socket reconnect success onOpen. reconnect count:" + reconnectCount);
            } else {
                Logger2.info("RtmEngine", "socket connect success onOpen.");
            }
            if (reconnecting) {
                cancelReconnect();
                sendMessage(MessageSender.buildSocketReconnectMessage());
            }
            // The caller's callback runs through TaskScheduler after 100 ms.
            TaskScheduler.schedule(this::notifyCallback, 100L);
        }
    }

    /**
     * Runs on the executor 10 seconds after scheduling. If a socket opened in the meantime, it
     * only resets the count.
     */
    private void doReconnect() {
        if (status == 2) {
            reconnectCount = 0;
        } else {
            Logger2.info("RtmEngine", "reconnect ing, count: " + reconnectCount);
            openWebSocket(() -> {
                Logger2.info("RtmEngine", "websocket reconnect end success.");
            });
        }
    }

    private void scheduleReconnect() {
        // The cycle stops instead of scheduling when the count is past 3 or the socket is already
        // open.
        if (reconnectCount > 3 || status == 2) {
            notifyDisconnect();
            Logger2.alert("RtmEngine", "socket reconnect status: " + status + " retry connect: " + reconnectCount + " network connected: " + networkConnected);
            reconnectCount = 0;
        } else {
            // cancelReconnect shuts down and drops the executor, so it is rebuilt here on demand.
            if (reconnectExecutor == null) {
                reconnectExecutor = new ScheduledThreadPoolExecutor(1);
            }
            Logger2.notice("RtmEngine", "start reconnect socket. reconnect count " + reconnectCount);
            reconnectExecutor.schedule(() -> {
                doReconnect();
            }, 10 * 1000L, TimeUnit.MILLISECONDS);
        }
    }

    private void retryReconnect() {
        // A cycle starts only from a failed state with no attempt yet counted. It sets the count
        // to 1 and status to 4, then schedules the first attempt.
        if (reconnectCount == 0 && status == 7) {
            reconnecting = true;
            reconnectCount++;
            status = 4;
            scheduleReconnect();
        } else {
            Logger2.notice("RtmEngine", "reconnect socket return. reconnect count:" + reconnectCount + ". status:" + status);
            notifyDisconnect();
        }
    }

    private void stopHeartbeat() {
        Timer timer = this.heartbeatTimer;
        if (timer != null) {
            timer.cancel();
            this.heartbeatTimer = null;
        }
    }

    /**
     * shutdownNow also drops any attempt still pending on the executor.
     */
    private void cancelReconnect() {
        reconnectCount = 0;
        reconnecting = false;
        if (reconnectExecutor != null) {
            reconnectExecutor.shutdownNow();
            reconnectExecutor = null;
        }
        Logger2.info("RtmEngine", "socket cancel reconnect.");
    }

    /**
     * Does nothing when there is no RTM URL or no room ID. Otherwise it sends userType and the
     * room ID as headers, sets Origin from the base URL, and opens the socket with a fresh
     * listener.
     */
    private void openWebSocket(ReconnectCallback callback) {
        String url = ApiService.getInstance().getRtmUrl();
        if (TextUtils.isEmpty(url)) {
            Logger2.error("RtmEngine", "url is null");
            return;
        }
        if (ValueUtils.isEmpty(RoomManager.getInstance().getRoomId())) {
            Logger2.warn("RtmEngine", "connect socket error, room id is null, count = " + reconnectCount);
            return;
        }
        Headers.Builder headerBuilder = new Headers.Builder();
        HttpParams params = new HttpParams();
        params.add("userType", "client");
        params.add("roomId", RoomManager.getInstance().getRoomId());
        params.addToBuilder(headerBuilder);
        String origin = CommonUtils.getSchemeAndHost(ApiService.getInstance().getBaseUrl());
        headerBuilder.add("Origin", origin);
        this.request = new Request.Builder().headers(headerBuilder.build()).url(url).build();
        this.client.newWebSocket(this.request, new RtmSocketListener(callback));
    }

    /**
     * A network loss always ends in onDisconnect. With the network up, only a spent cycle (count
     * at least 3, socket not open) gives onReconnectFailed, and every other case is silent.
     */
    private void notifyDisconnect() {
        RtmEngine.Listener l = this.listener;
        if (l == null) {
            return;
        }
        if (!networkConnected) {
            l.onDisconnect();
            return;
        }
        if (reconnectCount >= 3 && status != 2) {
            l.onReconnectFailed();
        }
    }

    private void handleMessage(String message) {
        // A message that CommonUtils.isLargeSize flags by its length is logged and dropped.
        if (CommonUtils.isLargeSize(message.length())) {
            Logger2.warn("RtmEngine", "receive message is too large.");
            return;
        }
        this.listener.onMessage(message);
    }

    /**
     * Only codes 2, 3, 5 and 6 reach the listener. Other codes are ignored.
     */
    private void dispatchStatus(int status, String data) {
        RtmEngine.Listener l = this.listener;
        if (l == null) {
            return;
        }
        if (status == 2) {
            l.onConnected();
        } else if (status != 3) {
            if (status == 5) {
                l.onClosed();
            } else if (status == 6) {
                handleMessage(data);
            }
        } else {
            l.onReconnected();
        }
    }

    @SuppressLint("DiscouragedApi")
    public void startHeartbeat() {
        // Cancelling any earlier timer first keeps a single heartbeat running.
        stopHeartbeat();
        heartbeatTimer = new Timer();

        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                if (RtmEngineImpl.this.webSocket != null) {
                    RtmEngineImpl.this.sendMessage(MessageSender.buildPingMessage());
                }
            }
        };

        // The first ping goes out at once, then one every 10 seconds. Ticks that find no socket
        // are skipped.
        heartbeatTimer.schedule(task, 0, 10 * 1000L);
    }

    @Override
    public void disconnect() {
        // onClosed is reported before the teardown, even when no socket is open.
        dispatchStatus(5, null);
        status = 1;
        cancelReconnect();

        stopHeartbeat();
        if (webSocket != null) {
            // 1000 is the WebSocket normal-closure code.
            webSocket.close(1000, "Goodbye!");
            webSocket = null;
            request = null;
        }
    }

    @Override
    public void connect(String roomId, String userType, ReconnectCallback callback) {
        // Clearing these makes the next failure take the first-failure path in onFailure.
        reconnectCount = 0;
        reconnecting = false;
        openWebSocket(callback);
    }

    @Override
    public void reset() {
        // Unlike disconnect, this leaves the heartbeat timer and the socket itself untouched and
        // notifies no one.
        status = 1;
        cancelReconnect();
        webSocket = null;
        request = null;
    }

    @Override
    public boolean isConnected() {
        return webSocket != null && status == 2;
    }

    @Override
    public void setNetworkConnected(boolean connected) {
        // Only the flag changes, and notifyDisconnect reads it later.
        if (networkConnected == connected) {
            return;
        }
        networkConnected = connected;
    }

    @Override
    public boolean sendMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            return false;
        }
        WebSocket ws = webSocket;
        // Sending requires both a stored socket and status 2. A true result means the text was
        // handed to WebSocket.send.
        if (ws != null && isConnected()) {
            Logger2.verbose("RtmEngine", "MessageSender Success = " + message);
            ws.send(message);
        } else {
            Logger2.warn("RtmEngine", "MessageSender Fail = " + message);
            return false;
        }
        return true;
    }
}
