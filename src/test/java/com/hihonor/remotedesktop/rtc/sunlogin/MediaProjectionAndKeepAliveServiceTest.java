package com.hihonor.remotedesktop.rtc.sunlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.content.pm.ServiceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/** Ongoing notification from the start; media-projection type only after consent. */
@RunWith(RobolectricTestRunner.class)
public class MediaProjectionAndKeepAliveServiceTest {
    @Test
    public void keepsAliveFirstAndClaimsMediaProjectionOnlyAfterConsent() {
        ServiceController<MediaProjectionAndKeepAliveService> controller =
                Robolectric.buildService(MediaProjectionAndKeepAliveService.class).create().startCommand(0, 1);
        MediaProjectionAndKeepAliveService service = controller.get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC, service.getForegroundServiceType());

        controller.withIntent(new Intent(MediaProjectionAndKeepAliveService.ACTION_PROJECTION_GRANTED))
                .startCommand(0, 2);
        assertTrue((service.getForegroundServiceType()
                & ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION) != 0);
    }
}
