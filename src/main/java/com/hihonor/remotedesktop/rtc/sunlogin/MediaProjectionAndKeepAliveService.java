package com.hihonor.remotedesktop.rtc.sunlogin;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.IBinder;

import com.hihonor.remotedesktop.phone.R;

import unnamed.Logger2;

/**
 * Foreground service that keeps the app and its room connection alive while it waits for or serves
 * a helper. It is started before the user's screen-capture consent, so it runs as a data-sync
 * service and claims the media-projection type only once told the consent was given.
 */
public class MediaProjectionAndKeepAliveService extends Service {
    /**
     * Sent once the user granted screen capture.
     */
    public static final String ACTION_PROJECTION_GRANTED = "com.hihonor.remotedesktop.action.PROJECTION_GRANTED";

    private static final String TAG = "KeepAliveService";

    private static final String CHANNEL_ID = "remote_desktop_keep_alive";

    private static final int NOTIFICATION_ID = 1001;

    private boolean projectionGranted = false;

    /**
     * Tells the running service that screen capture was granted.
     */
    public static void notifyProjectionGranted(Context context) {
        Intent intent = new Intent(context, MediaProjectionAndKeepAliveService.class);
        intent.setAction(ACTION_PROJECTION_GRANTED);
        context.startService(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_PROJECTION_GRANTED.equals(intent.getAction())) {
            projectionGranted = true;
        }
        int type = projectionGranted
                ? ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION | ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
                : ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC;
        startForeground(NOTIFICATION_ID, buildNotification(), type);
        Logger2.info(TAG, "keep alive service in foreground, projection = " + projectionGranted);
        return START_STICKY;
    }

    private Notification buildNotification() {
        NotificationManager manager = getSystemService(NotificationManager.class);
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                getString(R.string.connect_keep_alive_channel), NotificationManager.IMPORTANCE_LOW);
        manager.createNotificationChannel(channel);
        // Tapping opens the app at its launcher screen, which goes on to the connect screen.
        Intent openIntent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, openIntent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        return new Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.connect_ic_notification)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.connect_keep_alive_text))
                .setContentIntent(contentIntent)
                .setOngoing(true)
                .build();
    }

    @Override
    public void onDestroy() {
        stopForeground(STOP_FOREGROUND_REMOVE);
        super.onDestroy();
    }
}
