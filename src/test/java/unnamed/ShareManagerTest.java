package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** J5: the ongoing sharing notification, and its stop action ending the share. */
@RunWith(RobolectricTestRunner.class)
public class ShareManagerTest {
    @Test
    public void notificationShowsAndItsStopActionEndsTheShare() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowNotificationManager notifications =
                shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

        ShareManager.getInstance(app).startShareNotification();
        assertEquals(1, notifications.size());
        Notification shown = notifications.getAllNotifications().get(0);
        assertTrue((shown.flags & Notification.FLAG_ONGOING_EVENT) != 0);

        shown.actions[0].actionIntent.send();
        shadowOf(app.getMainLooper()).idle();
        assertEquals(0, notifications.size());
    }
}
