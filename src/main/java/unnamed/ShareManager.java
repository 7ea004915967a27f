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

import com.hihonor.remotedesktop.phone.R;

/**
 * Owns what the user sees while the screen is shared: the ongoing sharing notification with its
 * stop action. One instance per process, bound to the application context.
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

    private boolean isStarted = false;

    private final BroadcastReceiver stopReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && ACTION_STOP_SHARE.equals(intent.getAction())) {
                Logger2.info(TAG, "stop share from notification.");
                stopService();
            }
        }
    };

    private ShareManager(Context context) {
        this.context = context.getApplicationContext();
        notificationManager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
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
     * 显示共享中的常驻通知
     */
    public void startShareNotification() {
        if (!isStarted) {
            IntentFilter filter = new IntentFilter(ACTION_STOP_SHARE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(stopReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(stopReceiver, filter);
            }
            isStarted = true;
        }
        notifyShare();
        ServiceStateHolder.getInstance().setServiceRunning(true);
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
     * 结束共享：移除通知
     */
    public void stopService() {
        if (isStarted) {
            isStarted = false;
            context.unregisterReceiver(stopReceiver);
        }
        notificationManager.cancel(NOTIFICATION_ID);
        ServiceStateHolder.getInstance().setServiceRunning(false);
        Logger2.info(TAG, "share service stopped.");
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
}
