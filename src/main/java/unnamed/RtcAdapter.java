/*
 * Abstract base for a remote-desktop connection backend. Subclasses supply address and session
 * creation, screen capture, connect and disconnect, muting, pause and resume, and session
 * lifecycle. One instance lives in a protected static field. getInstance throws
 * IllegalStateException while that field is null, and nothing in this class assigns it. init only
 * forwards the context to SdkInitializer. The base keeps only a listener list.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.brivatia.sunlogin.manager.ClientSdkManager;
import com.brivatia.sunlogin.manager.ManagerMediaProjection;

import java.util.LinkedList;

public abstract class RtcAdapter {

    protected static volatile RtcAdapter instance;

    /**
     * Subclasses read this list to notify listeners. Through setListener it ends up holding
     * exactly one entry.
     */
    protected LinkedList<Listener> listeners = new LinkedList<>();

    public static RtcAdapter getInstance() {
        if (instance == null) {
            throw new IllegalStateException("RtcAdapter is null, maybe you forget to init it first.");
        }
        return instance;
    }

    /**
     * This does not set instance itself. getInstance succeeds only after something else has filled
     * that field.
     */
    public static void init(Context context) {
        SdkInitializer.init(context);
    }

    public abstract String getAddress(Context context);

    public abstract String createSession(Context context);

    public abstract void startScreenCapture(int requestCode, Activity activity);

    public abstract void bindProjection(ManagerMediaProjection instance, DisplayInfoProvider infoProvider);

    /**
     * 是否连接成功
     */
    public abstract boolean isConnected();

    /**
     * 是否正在运行
     */
    public abstract boolean isRunning();

    public abstract void release();

    /**
     * @param callback 授权回调
     */
    public abstract void connect(String mode, String address, String session, String openId, String openKey,
                                 String domain, boolean retry, ClientSdkManager.IAcceptListener callback);

    /**
     * 断开连接
     */
    public abstract void disconnect();

    public abstract void stop();

    public void setListener(Listener listener) {
        // Clearing first means a second call replaces the earlier listener rather than adding to
        // it. Passing null stores a null entry, since LinkedList accepts null.
        listeners.clear();
        listeners.add(listener);
    }

    public abstract void setMuted(boolean muted);

    public abstract void onMediaProjectionGranted();

    public interface Listener {
        void onEvent(int event, int type);
    }

    public abstract void onSdkStatus(int status, int error);

    public abstract void setProjection(ManagerMediaProjection instance);

    public abstract void startSession();

    public abstract void stopSession();

    public abstract void pause();
    public abstract void resume();
}
