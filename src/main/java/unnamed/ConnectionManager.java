package unnamed;

import android.app.Activity;

import com.hihonor.remotedesktop.DesktopApp;
import com.hihonor.remotedesktop.net.DataInfoResponse;
import com.hihonor.remotedesktop.net.OkhttpRequestManager;
import com.hihonor.remotedesktop.net.ResultData;
import com.hihonor.remotedesktop.phone.R;
import com.hihonor.remotedesktop.utils.RemoteDesktopException;
import com.brivatia.sunlogin.manager.ClientSdkManager;
import com.brivatia.sunlogin.manager.ManagerMediaProjection;

/**
 * Presenter of the connect screen: turns a share code into a room, joins it over the socket and
 * drives ConnectModel through login, consent and sharing. Wrong codes are counted in prefs
 * "input_error_count"; the screen stores "input_over_timestamp" when the limit is reached and
 * input stays locked for an hour from it.
 */
public class ConnectionManager implements ConnectModelCallback, SocketManager.StateCallback {
    private static final String TAG = "ConnectionManager";

    private static final int CODE_SUCCESS = 200;

    private static final int CODE_SHARE_CODE_ERROR = 40001;

    private static final int MAX_CODE_ERROR_COUNT = 10;

    private static final long LOCK_TIME = 60 * 60 * 1000L;

    private static final String KEY_ERROR_COUNT = "input_error_count";

    private static final String KEY_OVER_TIMESTAMP = "input_over_timestamp";

    private final ConnectCallback<String> view;

    private final ConnectModel connectModel;

    private ResultData<String> roomData;

    private boolean controlPending = false;

    private boolean connected = false;

    public ConnectionManager(ConnectCallback<String> view) {
        this.view = view;
        this.connectModel = new ConnectModel(this);
        SocketManager.getInstance().addMessageListener(EventBus.getInstance());
        SocketManager.getInstance().setStateListener(this);
    }

    private boolean isLocked() {
        int errorCount = AppPreferences.getInstance().getInt(KEY_ERROR_COUNT, 0);
        long overTimestamp = AppPreferences.getInstance().getLong(KEY_OVER_TIMESTAMP, 0L);
        return errorCount >= MAX_CODE_ERROR_COUNT && System.currentTimeMillis() - overTimestamp < LOCK_TIME;
    }

    /**
     * Asks the server for the room of a 6-digit share code; nothing is sent while input is locked.
     */
    public void setInputCode(String code) {
        if (isLocked()) {
            view.onCodeLimited();
            return;
        }
        view.onConnecting(code);
        OkhttpRequestManager.getInstance().getRoomId(code,
                new OkhttpRequestManager.OkhttpRequestListener<DataInfoResponse<String>>() {
                    @Override
                    public void fail(int code, Exception e) {
                        Logger2.error(TAG, "get room id fail, code = " + code);
                        view.onVerifyFailed(DesktopApp.getContext().getString(R.string.okhttp_error_msg));
                    }

                    @Override
                    public void success(DataInfoResponse<String> response) {
                        onRoomResponse(response);
                    }
                });
    }

    private void onRoomResponse(DataInfoResponse<String> response) {
        ResultData<String> data = response.getData();
        if (response.getCode() == CODE_SUCCESS && data != null && !ValueUtils.isEmpty(data.getResult())) {
            AppPreferences.getInstance().putInt(KEY_ERROR_COUNT, 0);
            roomData = data;
            RoomManager.getInstance().setRoomId(data.getResult());
            view.onRoomIdSuccess();
        } else if (response.getCode() == CODE_SHARE_CODE_ERROR && data != null) {
            int errorCount = parseCount(data.getResult());
            AppPreferences.getInstance().putInt(KEY_ERROR_COUNT, errorCount);
            view.onCodeError(errorCount);
        } else {
            view.onRoomIdError();
        }
    }

    private static int parseCount(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Opens the room's socket; once it is open the room is joined (message 3).
     */
    public void onRoomIdReady() {
        ResultData<String> data = roomData;
        if (data == null) {
            return;
        }
        SocketManager.getInstance().startSocket(data.getResult(), () -> connectModel.joinRoom(data.getMode(),
                data.getAddress(), data.getSession(), data.getOpenID(), data.getOpenKey(), data.getDomain()));
    }

    public void onVerifyFailed() {
        onFailed();
    }

    /**
     * Shows the lock while it lasts; once the hour is over the count starts again.
     */
    public void refreshConnectState() {
        int errorCount = AppPreferences.getInstance().getInt(KEY_ERROR_COUNT, 0);
        if (errorCount < MAX_CODE_ERROR_COUNT) {
            return;
        }
        if (isLocked()) {
            view.onCodeLimited();
        } else {
            AppPreferences.getInstance().putInt(KEY_ERROR_COUNT, 0);
            view.onConnectReset();
        }
    }

    /**
     * Leaves the room and the SDK session.
     */
    public void resetSession() {
        connectModel.stopLogin();
        SocketManager.getInstance().stopService();
        RoomManager.getInstance().reset();
        roomData = null;
        controlPending = false;
    }

    public void markConnected() {
        connected = true;
        try {
            RemoteDesktopDatabaseHelper.getInstance(DesktopApp.getContext()).insertOpenRecord(
                    TimeUtils.formatDateTime(System.currentTimeMillis(), TimeUtils.dateTimeFormatter));
        } catch (RemoteDesktopException e) {
            Logger2.error(TAG, "mark connected record fail.");
        }
    }

    public void markDisconnected() {
        if (!connected) {
            return;
        }
        connected = false;
        try {
            RemoteDesktopDatabaseHelper.getInstance(DesktopApp.getContext()).closeOpenRecord(
                    TimeUtils.formatDateTime(System.currentTimeMillis(), TimeUtils.dateTimeFormatter));
        } catch (RemoteDesktopException e) {
            Logger2.error(TAG, "mark disconnected record fail.");
        }
    }

    public void requestPermission(int requestType, Activity activity) {
        controlPending = true;
        connectModel.bindActivity(requestType, activity);
    }

    public boolean hasControlPending() {
        return controlPending;
    }

    public void openControlPermission() {
        controlPending = false;
        ClientSdkManager.getInstance().openControl();
    }

    public void acceptShare() {
        connectModel.openShareSession();
    }

    public void prepareShare() {
        connectModel.requestMediaProjection();
    }

    public void startCapture(ManagerMediaProjection projection, DisplayInfoProvider displayInfoProvider) {
        connectModel.setMediaProjection(projection, displayInfoProvider);
    }

    public void setProjection(ManagerMediaProjection projection) {
        connectModel.setProjection(projection);
    }

    public void startSharing() {
        RtcAdapter.getInstance().startSession();
    }

    public boolean isSharing() {
        return connectModel.isSharing();
    }

    public void release() {
        connectModel.stopProcessor();
        connectModel.releaseProcessors();
    }

    public void destroy() {
        EventBus.getInstance().unregister(connectModel);
        SocketManager.getInstance().removeMessageListener(EventBus.getInstance());
        SocketManager.getInstance().setStateListener(null);
    }

    @Override
    public void onProgress(int requestCode) {
        view.requestScreenCapture(requestCode);
    }

    @Override
    public void onFailed() {
        resetSession();
        view.onConnectFailed(DesktopApp.getContext().getString(R.string.connect_failed));
    }

    /**
     * Socket states 1003 (connection lost) and 1002 (network lost) become share error events 1 and 2.
     */
    @Override
    public void onStateChanged(int state, int extra) {
        if (state == 1003) {
            IntEventDispatcher.getInstance().dispatchEvent(4, 1);
        } else if (state == 1002) {
            IntEventDispatcher.getInstance().dispatchEvent(4, 2);
        }
    }
}
