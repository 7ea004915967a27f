/*
 * Drives a remote desktop connection through the RtcAdapter singleton and the EventBus. joinRoom
 * stores six connection values and sends room info. When message 50 arrives, onMessage starts the
 * SDK login, and its status callbacks land in onLoginStatus, which retries failed logins or
 * reports failure through ConnectModelCallback. startLogin and openShareSession read the values
 * stored by joinRoom, so joinRoom has to run first. Most remaining public methods forward straight
 * to RtcAdapter.
 */
package unnamed;

import android.app.Activity;

import com.hihonor.remotedesktop.DesktopApp;
import com.hihonor.remotedesktop.bean.MessageBean;
import com.hihonor.remotedesktop.net.ReportPoint;
import com.hihonor.remotedesktop.phone.R;
import com.brivatia.sunlogin.manager.ClientSdkManager;
import com.brivatia.sunlogin.manager.ManagerMediaProjection;

/**
 * Handles the remote desktop connection: joins the room, logs in to the SDK with retries
 * and opens the share session.
 */
public class ConnectModel implements EventBus.MessageListener {

    /**
     * Only consulted by logMessage, to decide whether status text is collected.
     */
    private RoomManager roomManager;

    /**
     * Handed to whichever processor the constructor creates, so that processor's messages pass
     * through logMessage.
     */
    private PackageListener statusCallback;
    /**
     * Passed to RtcAdapter.connect on every login attempt; each status it receives goes to
     * onLoginStatus.
     */
    private ClientSdkManager.IAcceptListener acceptListener;

    /**
     * Only one of these two is created, chosen by the CompatibleUtils OS check; the other stays
     * null.
     */
    private ActivityNotifier legacyConnector;
    private ConnectionProcessor processor;

    private ConnectModelCallback callback;

    /**
     * Set together by joinRoom and reused unchanged by each login attempt, including retries, and
     * by openShareSession.
     */
    private String mode;
    private String address;
    private String session;
    private String openId;
    private String openKey;
    private String domain;


    /**
     * Number of the current login attempt, starting at 1; reset to 1 after success, an unlisted
     * status, or exhausted retries.
     */
    private int loginCount = 1;

    ConnectModel(ConnectModelCallback connectCallback) {
        statusCallback = this::logMessage;

        acceptListener = (code, detailCode, message) -> onLoginStatus(code, detailCode, message);

        roomManager = RoomManager.getInstance();

        if (CompatibleUtils.isMagicOs()) {
            processor = new ConnectionProcessor(statusCallback);
        } else {
            legacyConnector = new ActivityNotifier(statusCallback);
        }

        callback = connectCallback;
        // Registering here means onMessage can run as soon as the constructor returns, so callback
        // is assigned first.
        EventBus.getInstance().register(this);
    }

    private void logMessage(String message) {
        // Messages arriving while the room is not active are dropped, not queued.
        if (roomManager.isActive()) {
            LogCollector.getInstance().add(message);
        }
    }

    private void onLoginStatus(int statusCode, int detailCode, String message) {
        Logger2.debug(
                "ConnectModel",
                "SDK loginSunSDK Count = " + loginCount + ",status = " + statusCode
                        + ",error = " + detailCode + ",extra = " + (ValueUtils.isEmpty(message) ? "null" : message));

        // STATUS_LOGIN_FAIL only logs inside the switch; the retry decision is made after it.
        switch (statusCode) {
            case ClientSdkManager.STATUS_LOGIN_OK:
                Logger2.info("ConnectModel", "SDK login success STATUS_LOGIN_OK Count = " + loginCount);
                callback.onProgress(100);
                loginCount = 1;
                ReportPoint.getInstance().reportInfo("LOGIN_SUN_SUCCESS");
                break;
            case ClientSdkManager.STATUS_LOGIN_FAIL:
                Logger2.error("ConnectModel", "SDK login fail STATUS_LOGIN_FAIL Count = " + loginCount);
                break;
            case ClientSdkManager.STATUS_CONNECT:
                Logger2.debug("ConnectModel", "SDK connect success STATUS_CONNECT");
                break;
            case ClientSdkManager.STATUS_DISCONNECT:
                Logger2.debug("ConnectModel", "SDK connect fail STATUS_DISCONNECT");
                break;
            case 5:
                Logger2.info("ConnectModel", "SDK plugin connect success STATUS_PLUGIN_CONNECT");
                break;
            case 6:
                MessageSender.sendSunSessionDisconnect();
                ToastUtils.show(DesktopApp.getContext().getString(R.string.tips_connected_server_error));
                callback.onFailed();
                Logger2.warn("ConnectModel", "SDK plugin connect fail STATUS_PLUGIN_DISCONNECT");
                break;
            // Any status not listed is treated as a final failure and also resets the attempt
            // counter.
            default:
                Logger2.error("ConnectModel", "SDK connect fail " + message);
                MessageSender.sendSunLoginStatus(statusCode, detailCode, message);
                callback.onFailed();
                ToastUtils.show(DesktopApp.getContext().getString(R.string.tips_connected_server_error));
                loginCount = 1;
                break;
        }

        // login failures are retried up to three times
        if (statusCode == ClientSdkManager.STATUS_LOGIN_FAIL) {
            // Worked example: the first failure raises loginCount to 2 and retries, the second
            // raises it to 3 and retries, and the third raises it to 4 and gives up, so three
            // attempts are made in total.
            loginCount++;
            if (loginCount <= 3) {
                startLogin(true);
            } else {
                Logger2.error("ConnectModel", "SDK login fail count max, this login FAIL, max Count = 3");
                MessageSender.sendSunLoginStatus(statusCode, detailCode, message);
                callback.onFailed();
                ToastUtils.show(DesktopApp.getContext().getString(R.string.tips_connected_server_error));
                // For a login failure, RtcAdapter only hears about the status once retries run
                // out; every other status is forwarded at once below.
                RtcAdapter.getInstance().onSdkStatus(statusCode, detailCode);
                loginCount = 1;
            }
        } else {
            RtcAdapter.getInstance().onSdkStatus(statusCode, detailCode);
        }
    }

    private void startLogin(boolean retry) {
        Logger2.verbose("ConnectModel", "start login Sun SDk count = " + loginCount);
        // Disconnecting first tears down any earlier connection before the new connect call; the
        // retry flag is passed through unchanged.
        stopLogin();
        RtcAdapter sdkAdapter = RtcAdapter.getInstance();
        sdkAdapter.connect(mode, address, session, openId, openKey, domain, retry, acceptListener);
    }

    @Override
    public void onMessage(MessageBean msgBean) {
        // Message 50 starts the first login with retry false; 51 and 55 fail the connection; 3 is
        // only logged; other IDs are ignored.
        switch (msgBean.getMsgId()) {
            case 50:
                RoomManager.getInstance().onJoinRoomSuccess();
                ReportPoint.getInstance().reportInfo("JOIN_ROOM_SUCCESS");
                startLogin(false);
                break;

            case 51:
            case 55:
                ToastUtils.show(DesktopApp.getContext().getString(R.string.tips_connected_server_error));
                callback.onFailed();
                break;

            case 3:
                Logger2.verbose("ConnectModel", "android join room, but pc not join room, waiting pc.");
                break;

            default:
                break;
        }
    }

    public void bindActivity(int requestType, Activity activity) {
        RtcAdapter.getInstance().startScreenCapture(requestType, activity);
    }

    public void setMediaProjection(ManagerMediaProjection mediaProjection, DisplayInfoProvider displayInfoProvider) {
        RtcAdapter.getInstance().bindProjection(mediaProjection, displayInfoProvider);
    }

    public boolean isConnected() {
        return RtcAdapter.getInstance().isConnected();
    }

    public boolean isSharing() {
        // Sharing is reported from RtcAdapter.isRunning, separately from isConnected.
        return RtcAdapter.getInstance().isRunning();
    }

    public void joinRoom(String mode, String address, String session, String openId, String openKey, String domain) {
        this.mode = mode;
        this.address = address;
        this.session = session;
        this.openId = openId;
        this.openKey = openKey;
        this.domain = domain;
        Logger2.info("ConnectModel", "start join room,send join room message = 3");
        // The outcome arrives later as an EventBus message handled by onMessage.
        MessageSender.sendRoomInfo();
    }

    public void stopLogin() {
        RtcAdapter.getInstance().disconnect();
    }

    void stopProcessor() {
        // The OS check is repeated here to pick the same object the constructor created; a null
        // one is skipped.
        if (CompatibleUtils.isMagicOs()) {
            if (processor != null) {
                processor.stop();
            }
        } else {
            if (legacyConnector != null) {
                legacyConnector.unregister();
            }
        }
    }

    void onProjectionGranted() {
        RemoteDesktopDatabaseHelper.release();
    }

    void releaseProcessors() {
        // Unlike stopProcessor, both objects are checked regardless of OS, so whichever one exists
        // is released.
        if (ValueUtils.isNotEmpty(processor)) {
            processor.release();
        }
        if (ValueUtils.isNotEmpty(legacyConnector)) {
            legacyConnector.unregister();
        }
    }

    /**
     * The session is opened only when the value from createSession is exactly 32 characters long.
     * Any other value, including null or empty, reports a create-session failure and calls
     * onFailed.
     */
    public void openShareSession() {
        // The address is fetched before the session so that both can be sent in the login request.
        String sdkAddress = RtcAdapter.getInstance().getAddress(DesktopApp.getContext());
        Logger2.trace("ConnectModel", "from SDK GET Address = " + sdkAddress);
        String sunSession = RtcAdapter.getInstance().createSession(DesktopApp.getContext());
        // Only the session length is logged, not its value.
        Logger2.trace("ConnectModel", "from SDK GTE SunSession length = " + (sunSession == null ? 0 : sunSession.length()));
        if (ValueUtils.isNotEmpty(sunSession) && sunSession.length() == 32) {
            // The adapter is set muted before the login request is sent.
            RtcAdapter.getInstance().setMuted(true);
            Logger2.info("ConnectModel", "start open share session,send open session message = 4");
            MessageSender.sendLoginRequest(mode, openId, openKey, domain, sunSession, sdkAddress);
            ReportPoint.getInstance().reportInfo("CREATE_SESSION_SUCCESS");
        } else {
            MessageSender.sendSunSessionFailError();
            Logger2.debug("ConnectModel", "SDK create session fail.");
            ToastUtils.show(DesktopApp.getContext().getString(R.string.tips_connected_server_error));
            callback.onFailed();
        }
    }

    public void requestMediaProjection() {
        // Notifies ClientSdkManager first, then RtcAdapter, of the granted projection.
        ClientSdkManager.getInstance().onRequestMediaProjectionSuccess();
        RtcAdapter.getInstance().onMediaProjectionGranted();
    }

    public void setProjection(ManagerMediaProjection mediaProjection) {
        RtcAdapter.getInstance().setProjection(mediaProjection);
    }

    public void stopSharing() {
        RtcAdapter.getInstance().stopSession();
    }

    public void release() {
        RtcAdapter.getInstance().release();
    }
}
