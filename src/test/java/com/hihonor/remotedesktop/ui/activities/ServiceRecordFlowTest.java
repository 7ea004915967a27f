package com.hihonor.remotedesktop.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.hihonor.remotedesktop.phone.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;

import unnamed.RemoteDesktopDatabaseHelper;

/** Records from the connect screen's menu, empty on a fresh install, then two sessions, then steps. */
@RunWith(RobolectricTestRunner.class)
public class ServiceRecordFlowTest {
    @After
    public void closeDatabase() {
        RemoteDesktopDatabaseHelper.release();
    }

    /** Picks an item of ConnectActivity's popup menu and returns the screen it starts. */
    static Intent openFromConnectMenu(int itemId) {
        ActivityController<ConnectActivity> controller = Robolectric.buildActivity(ConnectActivity.class).setup();
        controller.get().findViewById(R.id.iv_menu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(itemId));
        Intent started = shadowOf(controller.get()).getNextStartedActivity();
        // Its listeners sit in process-wide dispatchers until it is destroyed.
        controller.pause().stop().destroy();
        return started;
    }

    @Test
    public void recordsListNewestFirstAndTapOpensSteps() throws Exception {
        Intent records = openFromConnectMenu(R.id.menu_service_record);
        ActivityController<ServiceRecordActivity> controller =
                Robolectric.buildActivity(ServiceRecordActivity.class, records).setup();
        ServiceRecordActivity activity = controller.get();
        ViewGroup list = activity.findViewById(R.id.rcv_service_record);
        View noData = activity.findViewById(R.id.no_data_layout);
        awaitVisibility(noData, View.VISIBLE);
        assertEquals(0, list.getChildCount());

        // Rows as the connect flow writes them (ConnectionManager.markConnected/markDisconnected).
        RemoteDesktopDatabaseHelper db = RemoteDesktopDatabaseHelper.getInstance(activity);
        db.insertOpenRecord("2026-12-01 10:00:00");
        db.closeOpenRecord("2026-12-01 10:07:18");
        db.insertOpenRecord("2026-12-02 09:00:00");
        controller.pause().resume();
        awaitVisibility(noData, View.GONE);

        assertEquals(2, list.getChildCount());
        assertEquals("2026-12-02 09:00:00", text(list.getChildAt(0), R.id.record_start_time));
        assertEquals("Not completed", text(list.getChildAt(0), R.id.record_state));
        assertEquals("Duration --:--", text(list.getChildAt(0), R.id.record_duration));
        assertEquals("Duration 07:18", text(list.getChildAt(1), R.id.record_duration));
        assertEquals("Completed", text(list.getChildAt(1), R.id.record_state));

        list.getChildAt(1).performClick();
        Intent detailIntent = shadowOf(activity).getNextStartedActivity();
        ServiceDetailActivity detail = Robolectric.buildActivity(ServiceDetailActivity.class, detailIntent)
                .setup().get();
        ViewGroup steps = detail.findViewById(R.id.rcv_service_record_detail);
        assertEquals(2, steps.getChildCount());
        assertEquals(activity.getString(R.string.open_hn_desktop), text(steps.getChildAt(0), R.id.detail_message));
        assertEquals(activity.getString(R.string.close_hn_desktop), text(steps.getChildAt(1), R.id.detail_message));
        assertEquals("2026-12-01 10:07:18", text(steps.getChildAt(1), R.id.detail_time));
    }

    private static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    /** The records are read on a worker thread and posted back to the main looper. */
    private static void awaitVisibility(View view, int visibility) throws InterruptedException {
        for (int i = 0; i < 300 && view.getVisibility() != visibility; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(visibility, view.getVisibility());
    }
}
