package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.provider.Settings;

import com.brivatia.sunlogin.manager.ClientSdkManager;
import com.brivatia.sunlogin.manager.ManagerMediaProjection;
import com.hihonor.remotedesktop.rtc.sunlogin.MediaProjectionAndKeepAliveService;

/**
 * RtcAdapter over the remote-control SDK: the SDK logs in with the room's address and session,
 * shares the screen through the granted MediaProjection, and its statuses become the app's share
 * events (1 connected, 2 plugin connected, 3 disconnected).
 */
public class SunLoginRtcAdapter extends RtcAdapter {
    private static final String TAG = "SunLoginRtcAdapter";

    private static final int REQUEST_CONTROL_PERMISSION = 5;

    private final Context context;

    private boolean projectionGranted = false;

    private boolean capturing = false;

    SunLoginRtcAdapter(Context context) {
        this.context = context;
    }

    private ClientSdkManager sdk() {
        return ClientSdkManager.getInstance();
    }

    @Override
    public String getAddress(Context context) {
        return sdk().getAddress();
    }

    @Override
    public String createSession(Context context) {
        return sdk().createSession();
    }

    @Override
    public void startScreenCapture(int requestCode, Activity activity) {
        if (requestCode == REQUEST_CONTROL_PERMISSION) {
            // Remote control needs the SDK's accessibility service, which the user turns on.
            activity.startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
            return;
        }
        MediaProjectionManager manager = activity.getSystemService(MediaProjectionManager.class);
        activity.startActivityForResult(manager.createScreenCaptureIntent(), requestCode);
    }

    @Override
    public void bindProjection(ManagerMediaProjection instance, DisplayInfoProvider infoProvider) {
        sdk().setMediaProjection(instance);
    }

    @Override
    public boolean isConnected() {
        return sdk().isConnected();
    }

    @Override
    public boolean isRunning() {
        return sdk().isConnected() && capturing;
    }

    @Override
    public void release() {
        capturing = false;
        projectionGranted = false;
        sdk().logout();
    }

    @Override
    public void connect(String mode, String address, String session, String openId, String openKey,
                        String domain, boolean retry, ClientSdkManager.IAcceptListener callback) {
        Logger2.info(TAG, "login to the SDK, retry = " + retry);
        sdk().login(address, session, callback);
    }

    @Override
    public void disconnect() {
        capturing = false;
        sdk().logout();
    }

    @Override
    public void stop() {
        disconnect();
    }

    @Override
    public void setMuted(boolean muted) {
    }

    @Override
    public void onMediaProjectionGranted() {
        projectionGranted = true;
        MediaProjectionAndKeepAliveService.notifyProjectionGranted(context);
    }

    /**
     * Receives every SDK status (status, error) from ConnectModel.
     */
    @Override
    public void onSdkStatus(int status, int error) {
        for (Listener listener : listeners) {
            if (listener != null) {
                listener.onEvent(status, error);
            }
        }
        switch (status) {
            case ClientSdkManager.STATUS_CONNECT:
                IntEventDispatcher.getInstance().dispatch(1);
                break;
            case ClientSdkManager.STATUS_DISCONNECT:
                capturing = false;
                IntEventDispatcher.getInstance().dispatch(3);
                break;
            case 5:
                IntEventDispatcher.getInstance().dispatch(2);
                break;
            default:
                break;
        }
    }

    @Override
    public void setProjection(ManagerMediaProjection instance) {
        sdk().setMediaProjection(instance);
    }

    @Override
    public void startSession() {
        capturing = projectionGranted;
    }

    @Override
    public void stopSession() {
        disconnect();
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }
}
