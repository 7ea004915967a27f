package com.hihonor.remotedesktop.ui.activities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.brivatia.sunlogin.manager.RemoteControlFactoryManager;
import com.hihonor.remotedesktop.net.ApiService;
import com.hihonor.remotedesktop.phone.R;
import com.hihonor.remotedesktop.standin.ShareServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import unnamed.RemoteDesktopDatabaseHelper;
import unnamed.ShareManager;

/**
 * J4 after a connect with the stand-ins: the SDK's control request opens the dialog, Refuse sends
 * 27, Allow sends 26 and starts control; then J5's stop action in the notification ends the session.
 */
@RunWith(RobolectricTestRunner.class)
public class ControlRequestTest {
    private static final String CODE = "135790";

    private ShareServer server;

    private ActivityController<ConnectActivity> controller;

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        // The screen is closed so it stops listening to share events; singletons that hold this
        // test's application are dropped, so later tests get their own.
        controller.pause().stop().destroy();
        ReflectionHelpers.setStaticField(ShareManager.class, "instance", null);
        RemoteDesktopDatabaseHelper.release();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(condition.getAsBoolean());
    }

    private boolean serverGot(int msgId) {
        return server.getReceived().stream().anyMatch(m -> m.matches(".*\"msgId\":" + msgId + "[,}].*"));
    }

    private AlertDialog requestControl(ActivityController<ConnectActivity> controller) {
        ConnectActivity activity = controller.get();
        RemoteControlFactoryManager.getInstance().requestControl(activity, "helper-1");
        Intent request = shadowOf(activity.getApplication()).getNextStartedActivity();
        controller.newIntent(request);
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void controlRequestRefusedThenAllowedThenNotificationStopEndsSession() throws Exception {
        server = new ShareServer(CODE);
        server.start(0);
        ApiService.getInstance().setBaseUrl(server.getBaseUrl());
        controller = Robolectric.buildActivity(ConnectActivity.class).setup();
        ConnectActivity activity = controller.get();
        ShadowActivity shadow = shadowOf(activity);
        TextView tips = activity.findViewById(R.id.tv_tips);
        ((EditText) activity.findViewById(R.id.edit_text_view)).setText(CODE);
        waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> activity.getString(R.string.share_desktop).equals(tips.getText().toString()));

        requestControl(controller).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> serverGot(27));
        assertFalse(serverGot(26));

        requestControl(controller).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().stop().restart().resume();
        waitFor(() -> serverGot(26));
        assertTrue(RemoteControlFactoryManager.getInstance().isControlStarted());

        NotificationManager notifications = activity.getSystemService(NotificationManager.class);
        Notification sharing = shadowOf(notifications).getAllNotifications().get(0);
        sharing.actions[0].actionIntent.send();
        waitFor(() -> {
            Intent next = shadow.peekNextStartedActivity();
            return next != null && (next.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0;
        });
        assertFalse(RemoteControlFactoryManager.getInstance().isControlStarted());
    }
}
