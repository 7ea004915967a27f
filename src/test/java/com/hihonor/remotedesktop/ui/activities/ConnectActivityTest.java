package com.hihonor.remotedesktop.ui.activities;

import static org.junit.Assert.assertEquals;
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
import com.hihonor.remotedesktop.bean.ServiceRecordBean;
import com.hihonor.remotedesktop.net.ApiService;
import com.hihonor.remotedesktop.phone.R;
import com.hihonor.remotedesktop.standin.ShareServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import unnamed.AppPreferences;
import unnamed.NetworkMonitor;
import unnamed.RemoteDesktopDatabaseHelper;
import unnamed.ShareManager;
import unnamed.SocketManager;

/**
 * Share code typed on the connect screen, against the server stand-in in-process, or against an
 * error page, which shows the request error. The control request after a connect: the SDK's control
 * request opens the dialog, Refuse sends 27, Allow sends 26 and starts control; then the sharing
 * notification's stop action ends the session.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectActivityTest {
    private static final String CODE = "246810";

    private ShareServer server;
    private ActivityController<ConnectActivity> controller;
    private ConnectActivity activity;
    private EditText codeInput;
    private TextView tips;

    @Before
    public void setUp() throws Exception {
        server = new ShareServer(CODE);
        server.start(0);
        ApiService.getInstance().setBaseUrl(server.getBaseUrl());
        controller = Robolectric.buildActivity(ConnectActivity.class).setup();
        activity = controller.get();
        codeInput = activity.findViewById(R.id.edit_text_view);
        tips = activity.findViewById(R.id.tv_tips);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        // The screen is closed so it stops listening to share events. ShareManager is a singleton
        // holding this test's application: stop its share and drop it, so later tests get their own.
        controller.pause().stop().destroy();
        ShareManager.getInstance(activity).stopService();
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

    private void typeWrongCode(int expectedCount) throws InterruptedException {
        codeInput.setText("111111");
        waitFor(() -> AppPreferences.getInstance().getInt("input_error_count", 0) == expectedCount);
    }

    /** Types the right code, grants the system capture and accepts the share dialog. */
    private void connectAndShare() throws InterruptedException {
        ShadowActivity shadow = shadowOf(activity);
        codeInput.setText(CODE);
        waitFor(() -> shadow.peekNextStartedActivityForResult() != null
                && shadow.peekNextStartedActivityForResult().requestCode == 100);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());

        AlertDialog shareDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        shareDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> activity.getString(R.string.share_desktop).equals(tips.getText().toString()));
    }

    private void waitForBroughtToFront() throws InterruptedException {
        waitFor(() -> {
            Intent next = shadowOf(activity).peekNextStartedActivity();
            return next != null && (next.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0;
        });
    }

    private boolean serverGot(int msgId) {
        return server.getReceived().stream().anyMatch(m -> m.matches(".*\"msgId\":" + msgId + "[,}].*"));
    }

    private AlertDialog requestControl() {
        RemoteControlFactoryManager.getInstance().requestControl(activity, "helper-1");
        Intent request = shadowOf(activity.getApplication()).getNextStartedActivity();
        controller.newIntent(request);
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void rightCodeSharesScreenAndServerEndingSessionBringsScreenBack() throws Exception {
        connectAndShare();
        assertTrue(server.getReceived().stream().anyMatch(m -> m.contains("\"msgId\":4")));
        NotificationManager notifications = activity.getSystemService(NotificationManager.class);
        assertFalse(shadowOf(notifications).getAllNotifications().isEmpty());

        server.endSession();
        waitForBroughtToFront();
        assertTrue(codeInput.isFocusable());
        List<ServiceRecordBean> records = RemoteDesktopDatabaseHelper.getInstance(activity).queryRecords();
        assertEquals(1, records.size());
        assertEquals(1, records.get(0).getState());
    }

    @Test
    public void controlRequestRefusedThenAllowedThenNotificationStopEndsSession() throws Exception {
        connectAndShare();

        requestControl().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor(() -> serverGot(27));
        assertFalse(serverGot(26));

        requestControl().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().stop().restart().resume();
        waitFor(() -> serverGot(26));
        assertTrue(RemoteControlFactoryManager.getInstance().isControlStarted());

        NotificationManager notifications = activity.getSystemService(NotificationManager.class);
        Notification sharing = shadowOf(notifications).getAllNotifications().get(0);
        sharing.actions[0].actionIntent.send();
        waitForBroughtToFront();
        assertFalse(RemoteControlFactoryManager.getInstance().isControlStarted());
    }

    @Test
    public void sessionResetAfterTheSocketDroppedStopsWatchingTheNetwork() throws Exception {
        connectAndShare();
        server.shutdown();
        waitFor(() -> !SocketManager.getInstance().isConnected());

        SocketManager.getInstance().stopService();
        List<?> socketListeners = ReflectionHelpers.getField(NetworkMonitor.getInstance(), "socketListeners");
        assertTrue(socketListeners.isEmpty());
    }

    @Test
    public void wrongCodesShowAttemptsLeftThenLockInputForAnHour() throws Exception {
        typeWrongCode(1);
        assertEquals(activity.getString(R.string.connection_code_error), tips.getText().toString());
        for (int count = 2; count <= 4; count++) {
            typeWrongCode(count);
        }
        assertEquals(activity.getResources().getQuantityString(R.plurals.error_count_string, 6, 6, 1),
                tips.getText().toString());
        for (int count = 5; count <= 10; count++) {
            typeWrongCode(count);
        }
        long lockedAt = AppPreferences.getInstance().getLong("input_over_timestamp", 0L);
        assertTrue(System.currentTimeMillis() - lockedAt < 60_000L);
        assertEquals(activity.getString(R.string.try_one_hour_later, 1), tips.getText().toString());

        int requests = server.getRequestCount();
        codeInput.setText(CODE);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(requests, server.getRequestCount());
    }

    @Test
    public void serverErrorPageShowsTheRequestError() throws Exception {
        MockWebServer gateway = new MockWebServer();
        gateway.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(502).setBody("<html>Bad Gateway</html>");
            }
        });
        gateway.start();
        ApiService.getInstance().setBaseUrl("http://127.0.0.1:" + gateway.getPort());
        codeInput.setText(CODE);
        waitFor(() -> activity.getString(R.string.okhttp_error_msg).equals(tips.getText().toString()));
        gateway.shutdown();
    }

    @Test
    public void emptyOrFiveDigitCodeSendsNothing() throws Exception {
        codeInput.setText("12345");
        codeInput.setText("");
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, server.getRequestCount());
    }
}
