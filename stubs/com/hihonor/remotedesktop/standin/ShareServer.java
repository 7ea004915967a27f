// Stand-in for the project's server (REST "POST /agent/api/v1/room", "POST
// /agent/api/file/log-dot/add" and the room WebSocket "/agent/websocket/"), built on mockwebserver.
// Every answer is computed from the request: the right share code gets a room id and the
// remote-control SDK's address/session derived from the request, a wrong one gets the rising count
// of wrong codes. On the WebSocket it answers "ping" with "pong" and the join message 3 with 50,
// and it can play the helper's side (end the session with 51, send any message).
// Start: see README ("Stand-ins"); commands on stdin: end, fail, send <json>, quit.
package com.hihonor.remotedesktop.standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class ShareServer {
    public static final int CODE_SUCCESS = 200;
    public static final int CODE_BAD_REQUEST = 40000;
    public static final int CODE_SHARE_CODE_ERROR = 40001;

    private final String acceptedCode;
    private final MockWebServer server = new MockWebServer();
    private final Map<String, String> rooms = new ConcurrentHashMap<>();
    private final List<WebSocket> sockets = new CopyOnWriteArrayList<>();
    private final List<String> received = new CopyOnWriteArrayList<>();
    private int wrongCodeCount = 0;

    public ShareServer(String acceptedCode) {
        this.acceptedCode = acceptedCode;
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
    }

    public void start(int port) throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), port);
    }

    /** Base URL of the server, as url_list.json gives it to the app. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + server.getPort();
    }

    public void shutdown() throws IOException {
        for (WebSocket socket : sockets) {
            socket.close(1000, "server stopped");
        }
        server.shutdown();
    }

    /** Number of HTTP requests (REST calls and WebSocket upgrades) received so far. */
    public int getRequestCount() {
        return server.getRequestCount();
    }

    /** Messages the app sent on the WebSocket, oldest first. */
    public List<String> getReceived() {
        return received;
    }

    /** Helper side: the helper ends the session (message 51). */
    public void endSession() {
        send("{\"msgId\":51,\"message\":\"helper ended the session\"}");
    }

    /** Helper side: sends a message to every joined device. */
    public void send(String json) {
        for (WebSocket socket : sockets) {
            socket.send(json);
        }
    }

    private MockResponse answer(RecordedRequest request) {
        String path = request.getPath() == null ? "" : request.getPath();
        if (path.startsWith("/agent/api/v1/room") && "POST".equals(request.getMethod())) {
            return json(answerRoom(request));
        }
        if (path.startsWith("/agent/api/file/log-dot/add") && "POST".equals(request.getMethod())) {
            return json(result(CODE_SUCCESS, "success", null));
        }
        if (path.startsWith("/agent/websocket/")) {
            String roomId = request.getHeader("roomId");
            if (roomId == null || !rooms.containsKey(roomId)) {
                return new MockResponse().setResponseCode(404);
            }
            return new MockResponse().withWebSocketUpgrade(new RoomListener());
        }
        return new MockResponse().setResponseCode(404);
    }

    private synchronized JSONObject answerRoom(RecordedRequest request) {
        Map<String, String> form = parseForm(request.getBody().readUtf8());
        String number = form.get("number");
        if (number == null || form.get("uuid") == null) {
            return result(CODE_BAD_REQUEST, "number and uuid are required", null);
        }
        if (!number.equals(acceptedCode)) {
            wrongCodeCount++;
            JSONObject data = new JSONObject();
            data.put("result", String.valueOf(wrongCodeCount));
            return result(CODE_SHARE_CODE_ERROR, "share code error", data);
        }
        wrongCodeCount = 0;
        String uuid = form.get("uuid");
        String roomId = sha256Hex(number + "|" + uuid + "|" + form.get("timestamp")).substring(0, 16);
        String host = request.getRequestUrl() == null ? "127.0.0.1" : request.getRequestUrl().host();
        int port = request.getRequestUrl() == null ? server.getPort() : request.getRequestUrl().port();
        rooms.put(roomId, uuid);
        JSONObject data = new JSONObject();
        data.put("result", roomId);
        data.put("mode", "assist");
        data.put("address", host + ":" + port);
        data.put("session", sha256Hex("session|" + roomId));
        data.put("domain", host);
        data.put("openKey", sha256Hex("key|" + uuid).substring(0, 24));
        data.put("openID", uuid);
        return result(CODE_SUCCESS, "success", data);
    }

    private static JSONObject result(int code, String message, JSONObject data) {
        JSONObject body = new JSONObject();
        body.put("code", code);
        body.put("message", message);
        if (data != null) {
            body.put("data", data);
        }
        return body;
    }

    private static MockResponse json(JSONObject body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body.toJSONString());
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new ConcurrentHashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static String sha256Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                builder.append(String.format("%02x", b));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private class RoomListener extends WebSocketListener {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            sockets.add(webSocket);
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            received.add(text);
            JSONObject message;
            try {
                message = JSON.parseObject(text);
            } catch (RuntimeException e) {
                return;
            }
            int msgId = message.getIntValue("msgId");
            if (msgId == 1) {
                webSocket.send("pong");
            } else if (msgId == 3) {
                webSocket.send("{\"msgId\":50,\"message\":\"join room success\"}");
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            sockets.remove(webSocket);
            webSocket.close(1000, null);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            sockets.remove(webSocket);
        }
    }

    /**
     * Arguments: the share code it accepts, then optionally the port (default 18080, the one in
     * assets/url_list.json).
     */
    public static void main(String[] args) throws IOException {
        if (args.length < 1 || !args[0].matches("\\d{6}")) {
            System.err.println("usage: ShareServer <6-digit share code> [port]");
            System.exit(2);
        }
        ShareServer shareServer = new ShareServer(args[0]);
        shareServer.start(args.length > 1 ? Integer.parseInt(args[1]) : 18080);
        System.out.println("server stand-in on " + shareServer.getBaseUrl() + ", share code " + args[0]);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if ("end".equals(line)) {
                shareServer.endSession();
            } else if ("fail".equals(line)) {
                shareServer.send("{\"msgId\":55,\"message\":\"room closed\"}");
            } else if (line.startsWith("send ")) {
                shareServer.send(line.substring(5));
            } else if ("quit".equals(line)) {
                break;
            }
        }
        shareServer.shutdown();
    }
}
