/*
 * Collects notification settings in fields and in an underlying Notification. build hands the
 * builder to NotificationCompatBuilder, which produces the result. Setters return this so calls
 * can be chained.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.RemoteViews;

import java.util.ArrayList;

public class NotificationBuilder {
    public Context context;
    String channelId;
    boolean groupSummary;
    String sortKey;

    CharSequence[] remoteInputHistory;

    CharSequence contentTitle;
    String groupKey;

    Notification notification;
    RemoteViews contentView;

    boolean colorized;
    int color;
    boolean vibrate;

    RemoteViews bigContentView;
    CharSequence contentInfo;
    PendingIntent contentIntent;
    RemoteViews tickerView;
    boolean autoCancel;
    int priority;
    CharSequence subText;
    Bundle extras;
    String category;
    ArrayList<NotificationAction> mainActions;
    int visibility;
    Notification nativeNotification;
    int number;

    boolean localOnly;

    CharSequence contentText;

    Bitmap largeIcon;

    @Deprecated
    public ArrayList<String> people;

    public ArrayList<NotificationAction> actions;

    int lastNotificationId;

    RemoteViews headsUpContentView;

    boolean showWhen;

    long timestamp;

    int groupAlertBehavior;
    int importance;
    PendingIntent fullScreenIntent;

    String shortcutId;

    boolean ongoing;

    boolean silent;

    int progress;

    /**
     * Defaults: when is the creation time, audioStreamType is -1, priority is 0, and both
     * autoCancel and vibrate are on.
     */
    public NotificationBuilder(Context context, String channelId) {
        nativeNotification = new Notification();
        actions = new ArrayList<>();
        mainActions = new ArrayList<>();
        vibrate = true;
        colorized = false;
        color = 0;
        visibility = 0;
        groupAlertBehavior = 0;
        importance = 0;
        this.context = context;
        this.channelId = channelId;
        nativeNotification.when = System.currentTimeMillis();
        nativeNotification.audioStreamType = -1;
        this.priority = 0;
        this.people = new ArrayList<>();
        this.autoCancel = true;
    }

    protected static CharSequence truncate(CharSequence cs) {
        // Null passes through. Longer text is cut to its first 5120 characters, so a
        // 6000-character title keeps 5120.
        return cs == null ? cs : cs.length() > 5120 ? cs.subSequence(0, 5120) : cs;
    }

    public Notification build() {
        // Each call creates a new NotificationCompatBuilder from the builder's current state.
        return new NotificationCompatBuilder(this).build();
    }

    public Bundle getExtras() {
        // The Bundle is created lazily, so callers always get a non-null Bundle and can add to it
        // before build.
        if (this.extras == null) {
            this.extras = new Bundle();
        }
        return this.extras;
    }

    public NotificationBuilder setContentText(CharSequence text) {
        this.contentText = truncate(text);
        return this;
    }

    public NotificationBuilder setContentTitle(CharSequence title) {
        this.contentTitle = truncate(title);
        return this;
    }

    public NotificationBuilder setDefaults(int defaults) {
        nativeNotification.defaults = defaults;
        // Notification.DEFAULT_LIGHTS (4) also switches on FLAG_SHOW_LIGHTS (1). Other flags
        // already set are kept by the OR.
        if ((defaults & 4) != 0) {
            nativeNotification.flags = 1 | nativeNotification.flags;
        }
        return this;
    }

    public NotificationBuilder setSmallIcon(int iconResId) {
        nativeNotification.icon = iconResId;
        return this;
    }
}
