package com.hihonor.remotedesktop.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.hihonor.remotedesktop.phone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;

import unnamed.ServiceStateHolder;
import unnamed.ShareManager;

/** Settings rows and about rows, and stop service asking before it clears the data. */
@RunWith(RobolectricTestRunner.class)
public class SettingAboutTest {
    @Test
    public void settingRowsReachTheirPages() {
        Intent settings = ServiceRecordFlowTest.openFromConnectMenu(R.id.menu_setting);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, settings).setup().get();
        assertTrue(((ViewGroup) setting.findViewById(android.R.id.content)).getChildAt(0).getFitsSystemWindows());
        assertEquals(AboutActivity.class.getName(), clickAndGetStarted(setting, R.id.about).getComponent().getClassName());
        assertWebPage("personal_information_collection", clickAndGetStarted(setting, R.id.personal_information_collection));
        assertWebPage("personal_information_sharing", clickAndGetStarted(setting, R.id.personal_information_sharing));
    }

    @Test
    public void aboutRowsReachTheirPagesAndStopServiceAsksFirst() {
        AboutActivity about = Robolectric.setupActivity(AboutActivity.class);
        assertWebPage("about_open_source", clickAndGetStarted(about, R.id.about_open_source));
        assertWebPage("about_agreement", clickAndGetStarted(about, R.id.agreement));
        assertWebPage("about_privacy_statement", clickAndGetStarted(about, R.id.privacy_statement));
        Intent icp = clickAndGetStarted(about, R.id.icp_registration_number);
        assertEquals(Intent.ACTION_VIEW, icp.getAction());
        assertEquals("http://127.0.0.1:18080/icp", icp.getDataString());

        // While sharing, the share is stopped as the dialog opens.
        ShareManager.getInstance(about).startShareNotification();
        about.findViewById(R.id.stop_service).performClick();
        assertFalse(ServiceStateHolder.getInstance().isServiceRunning());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ActivityManager manager = (ActivityManager) about.getSystemService(Context.ACTIVITY_SERVICE);
        assertFalse(shadowOf(manager).isApplicationUserDataCleared());

        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new ExitTrap());
        try {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        } catch (ExitTrap.Exit expected) {
            // clearUserDataAndExit ends with System.exit(0)
        } finally {
            System.setSecurityManager(previous);
        }
        assertTrue(shadowOf(manager).isApplicationUserDataCleared());
        assertTrue(about.isFinishing());
    }

    private static Intent clickAndGetStarted(Activity activity, int rowId) {
        activity.findViewById(rowId).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertWebPage(String type, Intent intent) {
        assertEquals(PrivacyWebActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(type, intent.getStringExtra("web_view_content_type"));
    }

    /** Turns System.exit into an exception so the test JVM keeps running. */
    private static class ExitTrap extends SecurityManager {
        static class Exit extends SecurityException {
        }

        @Override
        public void checkExit(int status) {
            throw new Exit();
        }

        @Override
        public void checkPermission(Permission perm) {
        }
    }
}
