package com.hihonor.remotedesktop.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.AppPreferences;
import unnamed.RemoteDesktopDatabaseHelper;
import unnamed.ShareManager;

/** J3: share code typed on the connect screen, against the server stand-in in-process. */
@RunWith(RobolectricTestRunner.class)
public class ConnectActivityTest {
    private static final String CODE = "246810";

    private ShareServer server;
    private ConnectActivity activity;
    private EditText codeInput;
    private TextView tips;

    @Before
    public void setUp() throws Exception {
        server = new ShareServer(CODE);
        server.start(0);
        ApiService.getInstance().setBaseUrl(server.getBaseUrl());
        activity = Robolectric.buildActivity(ConnectActivity.class).setup().get();
        codeInput = activity.findViewById(R.id.edit_text_view);
        tips = activity.findViewById(R.id.tv_tips);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        // ShareManager is a singleton holding this test's application: stop its share and drop it,
        // so later tests get their own.
        ShareManager.getInstance(activity).stopService();
        Field instance = ShareManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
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
        waitFor(() -> AppPreferences.getInstance().getInt2("input_error_count", 0) == expectedCount);
    }

    @Test
    public void rightCodeSharesScreenAndServerEndingSessionBringsScreenBack() throws Exception {
        ShadowActivity shadow = shadowOf(activity);
        codeInput.setText(CODE);
        waitFor(() -> shadow.peekNextStartedActivityForResult() != null
                && shadow.peekNextStartedActivityForResult().requestCode == 100);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());

        AlertDialog shareDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        shareDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> activity.getString(R.string.share_desktop).equals(tips.getText().toString()));
        assertTrue(server.getReceived().stream().anyMatch(m -> m.contains("\"msgId\":4")));
        NotificationManager notifications = activity.getSystemService(NotificationManager.class);
        assertFalse(shadowOf(notifications).getAllNotifications().isEmpty());

        server.endSession();
        waitFor(() -> {
            Intent next = shadow.peekNextStartedActivity();
            return next != null && (next.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0;
        });
        assertTrue(codeInput.isFocusable());
        List<ServiceRecordBean> records = RemoteDesktopDatabaseHelper.getInstance(activity).queryRecords();
        assertEquals(1, records.size());
        assertEquals(1, records.get(0).getState());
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
        long lockedAt = AppPreferences.getInstance().getLong2("input_over_timestamp", 0L);
        assertTrue(System.currentTimeMillis() - lockedAt < 60_000L);
        assertEquals(activity.getString(R.string.try_one_hour_later, 1), tips.getText().toString());

        int requests = server.getRequestCount();
        codeInput.setText(CODE);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(requests, server.getRequestCount());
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
