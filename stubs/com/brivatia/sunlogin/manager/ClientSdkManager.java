// Stand-in for the remote-control SDK's ClientSdkManager (com.brivatia.sunlogin.manager, connect
// side). Login reports its status to IAcceptListener from what it is given: an address of the
// form host:port and a non-empty session log in (1), anything else fails (2). Creating a share
// session yields a 32-character session derived from the login; once the helper joins it, the SDK
// reports "connected" (3); logging out of a connected session reports "disconnected" (4).
// Statuses are delivered on the main thread, as the SDK does. Opening control starts the SDK's
// control side (RemoteControlFactoryManager); logging out stops it.
package com.brivatia.sunlogin.manager;

import android.os.Handler;
import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ClientSdkManager {
    public static final int STATUS_LOGIN_OK = 1;
    public static final int STATUS_LOGIN_FAIL = 2;
    public static final int STATUS_CONNECT = 3;
    public static final int STATUS_DISCONNECT = 4;

    /** Time the helper takes to join a created session, in milliseconds. */
    private static final long HELPER_JOIN_DELAY = 300L;

    private static final ClientSdkManager INSTANCE = new ClientSdkManager();

    /**
     * Login and connection statuses: (status, error code, extra text).
     */
    public interface IAcceptListener {
        void onAccept(int status, int error, String extra);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private IAcceptListener listener;
    private String address;
    private String session;
    private boolean loggedIn;
    private boolean connected;
    private boolean projectionGranted;

    public static ClientSdkManager getInstance() {
        return INSTANCE;
    }

    public static boolean isRootPermission() {
        return false;
    }

    public static void searchAndKillProcess(String library, String process, boolean root) {
    }

    public boolean isSupportIpcWithRoot() {
        return false;
    }

    public synchronized void login(String address, String session, IAcceptListener listener) {
        this.listener = listener;
        this.address = address;
        this.session = session;
        boolean valid = address != null && address.matches("[^:\\s]+:\\d+") && session != null
                && !session.isEmpty();
        loggedIn = valid;
        if (valid) {
            report(STATUS_LOGIN_OK, 0, null);
        } else {
            report(STATUS_LOGIN_FAIL, 1, "invalid address or session");
        }
    }

    public synchronized void logout() {
        boolean wasConnected = connected;
        loggedIn = false;
        connected = false;
        projectionGranted = false;
        RemoteControlFactoryManager.getInstance().stopControl();
        if (wasConnected) {
            report(STATUS_DISCONNECT, 0, "session closed");
        }
    }

    public void onRequestMediaProjectionSuccess() {
        projectionGranted = true;
    }

    public void setMediaProjection(ManagerMediaProjection projection) {
    }

    /**
     * The share session for the helper: empty until logged in with a granted projection.
     */
    public synchronized String createSession() {
        if (!loggedIn || !projectionGranted) {
            return "";
        }
        String sunSession = md5Hex(address + "|" + session);
        handler.postDelayed(this::onHelperJoined, HELPER_JOIN_DELAY);
        return sunSession;
    }

    public String getAddress() {
        return loggedIn ? address : "";
    }

    private synchronized void onHelperJoined() {
        if (loggedIn && !connected) {
            connected = true;
            report(STATUS_CONNECT, 0, null);
        }
    }

    public boolean isConnected() {
        return connected;
    }

    public void openControl() {
        if (connected) {
            RemoteControlFactoryManager.getInstance().startControl();
        }
    }

    private void report(int status, int error, String extra) {
        IAcceptListener target = listener;
        if (target != null) {
            handler.post(() -> target.onAccept(status, error, extra));
        }
    }

    private static String md5Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                builder.append(String.format("%02x", b));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
