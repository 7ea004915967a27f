package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;

import com.hihonor.remotedesktop.ui.view.DoodleView;
import com.hihonor.remotedesktop.ui.view.floatwindow.FloatLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** Sharing shows the ongoing notification, the ball and the doodle layer; its stop action removes them. */
@RunWith(RobolectricTestRunner.class)
public class ShareManagerTest {
    @After
    public void tearDown() {
        ReflectionHelpers.setStaticField(ShareManager.class, "instance", null);
    }

    @Test
    public void sharingShowsNotificationBallAndDoodleUntilStopped() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        ShadowNotificationManager notifications =
                shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));

        ShareManager.getInstance(app).startShareNotification();
        Notification shown = notifications.getAllNotifications().get(0);
        assertTrue((shown.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        List<View> overlays = windows.getViews();
        assertEquals(2, overlays.size());
        assertTrue(overlays.get(0) instanceof DoodleView);
        assertTrue(overlays.get(1) instanceof FloatLayout);

        shown.actions[0].actionIntent.send();
        shadowOf(app.getMainLooper()).idle();
        assertEquals(0, notifications.size());
        assertTrue(windows.getViews().isEmpty());
    }

    @Test
    public void sessionEndedByTheHelperRemovesTheNotification() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowNotificationManager notifications =
                shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        ShareManager.getInstance(app).startShareNotification();
        assertEquals(1, notifications.size());

        IntEventDispatcher.getInstance().dispatch(3);
        assertEquals(0, notifications.size());
    }
}
