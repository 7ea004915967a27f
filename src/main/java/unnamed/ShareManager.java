package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.hihonor.remotedesktop.phone.R;
import com.hihonor.remotedesktop.rtc.sunlogin.MediaProjectionAndKeepAliveService;
import com.hihonor.remotedesktop.ui.view.DoodleView;
import com.hihonor.remotedesktop.ui.view.floatwindow.FloatLayout;

/**
 * Owns what the user sees while the screen is shared: the ongoing sharing notification with its
 * stop action, the floating ball and the doodle overlay. One instance per process, bound to the
 * application context.
 */
public class ShareManager {
    private static final String TAG = "ShareManager";

    private static final String CHANNEL_ID = "remote_desktop_share";

    private static final int NOTIFICATION_ID = 1002;

    /**
     * Sent by the notification's stop action; the receiver is registered only while sharing.
     */
    static final String ACTION_STOP_SHARE = "com.hihonor.remotedesktop.action.STOP_SHARE";

    private static volatile ShareManager instance;

    private final Context context;

    private final NotificationManager notificationManager;

    private final WindowManager windowManager;

    private FloatLayout floatLayout;

    private DoodleView doodleView;

    private boolean isStarted = false;

    private final ScreenStateMonitor.ScreenListener screenListener = MessageSender::sendControlToggle;

    private final BroadcastReceiver stopReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && ACTION_STOP_SHARE.equals(intent.getAction())) {
                Logger2.info(TAG, "stop share from notification.");
                stopService();
            }
        }
    };

    /**
     * The helper's side can end the session too (event 3); the notification and overlays go with
     * it. Registered once for the process: the dispatcher does not allow removing a listener
     * while it dispatches.
     */
    private final IntEventDispatcher.IntEventListener disconnectListener = (eventCode, msg) -> removeShare();

    private ShareManager(Context context) {
        this.context = context.getApplicationContext();
        notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        IntEventDispatcher.getInstance().addListener(3, disconnectListener);
    }

    /**
     * 获取ShareManager单例
     *
     * @param context 上下文，只保留其application context
     * @return ShareManager
     */
    public static ShareManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ShareManager.class) {
                if (instance == null) {
                    instance = new ShareManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * 显示共享中的常驻通知、悬浮球与涂鸦层
     */
    public void startShareNotification() {
        if (!isStarted) {
            IntentFilter filter = new IntentFilter(ACTION_STOP_SHARE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(stopReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(stopReceiver, filter);
            }
            ScreenStateMonitor.getInstance().addListener(screenListener);
            isStarted = true;
        }
        notifyShare();
        ServiceStateHolder.getInstance().setServiceRunning(true);
        showOverlays();
        Logger2.info(TAG, "share notification started.");
    }

    /**
     * 语言变化后用当前语言重新发布通知
     */
    public void refreshLocale() {
        if (isStarted) {
            notifyShare();
        }
    }

    /**
     * 结束共享：移除通知与悬浮层，结束会话并停止保活服务
     */
    public void stopService() {
        removeShare();
        RtcAdapter.getInstance().stopSession();
        context.stopService(new Intent(context, MediaProjectionAndKeepAliveService.class));
        Logger2.info(TAG, "share service stopped.");
    }

    private void removeShare() {
        if (isStarted) {
            isStarted = false;
            context.unregisterReceiver(stopReceiver);
            ScreenStateMonitor.getInstance().unregister(context);
        }
        notificationManager.cancel(NOTIFICATION_ID);
        ServiceStateHolder.getInstance().setServiceRunning(false);
        removeOverlays();
    }

    private void notifyShare() {
        // The channel name is set again each time, so a locale change also renames it.
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
            context.getString(R.string.share_notification_channel), NotificationManager.IMPORTANCE_LOW);
        notificationManager.createNotificationChannel(channel);

        Intent stopIntent = new Intent(ACTION_STOP_SHARE).setPackage(context.getPackageName());
        PendingIntent stopPendingIntent = PendingIntent.getBroadcast(context, 0, stopIntent,
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification.Action stopAction = new Notification.Action.Builder(null,
            context.getString(R.string.share_notification_stop), stopPendingIntent).build();

        Notification notification = new Notification.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_share_notification)
            .setContentTitle(context.getString(R.string.share_notification_title))
            .setContentText(context.getString(R.string.share_notification_content))
            .setOngoing(true)
            .setShowWhen(false)
            .addAction(stopAction)
            .build();
        notificationManager.notify(NOTIFICATION_ID, notification);
    }

    /**
     * The ball and the doodle layer are overlay windows, so they need the overlay permission
     * ConnectActivity asks for; without it only the notification shows.
     */
    private void showOverlays() {
        if (!Settings.canDrawOverlays(context)) {
            Logger2.warn(TAG, "no overlay permission, float ball and doodle not shown.");
            return;
        }
        if (doodleView == null) {
            doodleView = (DoodleView) LayoutInflater.from(context).inflate(R.layout.doodle_overlay_layout, null);
            // The doodle layer only draws; touches pass through to the apps below.
            WindowManager.LayoutParams doodleParams = CommonUtils.createOverlayParamsY(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                Gravity.START | Gravity.TOP, -1);
            windowManager.addView(doodleView, doodleParams);
        }
        if (floatLayout == null) {
            floatLayout = (FloatLayout) LayoutInflater.from(context).inflate(R.layout.float_ball_layout, null);
            WindowManager.LayoutParams ballParams = CommonUtils.createOverlayParamsX(
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
                Gravity.START | Gravity.TOP, ScreenUtil.dipToPx(context,
                    (int) context.getResources().getDimension(R.dimen.margin_x_space)));
            ballParams.y = ScreenUtil.getScreenHeight(context) / 3;
            windowManager.addView(floatLayout, ballParams);
            floatLayout.attach(ballParams, windowManager, floatLayout);
        }
    }

    private void removeOverlays() {
        if (doodleView != null) {
            windowManager.removeView(doodleView);
            doodleView = null;
        }
        if (floatLayout != null) {
            windowManager.removeView(floatLayout);
            floatLayout = null;
        }
    }
}
