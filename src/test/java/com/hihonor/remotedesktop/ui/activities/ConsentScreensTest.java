package com.hihonor.remotedesktop.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.hihonor.remotedesktop.phone.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppPreferences;
import unnamed.CommonUtils;

/** The consent screens as the app starts them, and the launcher's gate. */
@RunWith(RobolectricTestRunner.class)
public class ConsentScreensTest {
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static boolean accepted() {
        return AppPreferences.getInstance().getBoolean("is_privacy_notice_accepted", false);
    }

    @Test
    public void launcherAgreeOpensConnectAndNextStartSkipsConsent() {
        RegionSelectActivity first = Robolectric.buildActivity(RegionSelectActivity.class).setup().get();
        assertNull(next(first));
        first.findViewById(R.id.next).performClick();
        assertEquals(ConnectActivity.class.getName(), next(first).getComponent().getClassName());
        assertTrue(first.isFinishing());

        RegionSelectActivity second = Robolectric.buildActivity(RegionSelectActivity.class).setup().get();
        assertEquals(ConnectActivity.class.getName(), next(second).getComponent().getClassName());
        assertTrue(second.isFinishing());
    }

    @Test
    public void olderAgreementVersionShowsConsentAgain() {
        AppPreferences.getInstance().putBoolean("is_privacy_notice_accepted", true);
        AppPreferences.getInstance().putString("privacy_statement_version", "1.0.2");
        AppPreferences.getInstance().putString("user_agreement_version", "1.0.2");
        RegionSelectActivity activity = Robolectric.buildActivity(RegionSelectActivity.class).setup().get();
        assertNull(next(activity));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void permissionLinkShowsUsageDialogWithItsRows() {
        RegionSelectActivity activity = Robolectric.buildActivity(RegionSelectActivity.class).setup().get();
        TextView notes = activity.findViewById(R.id.privacy_agreement_notes);
        Spanned text = (Spanned) notes.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[1].onClick(notes);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView info = dialog.findViewById(R.id.rl_screen).findViewById(R.id.info);
        assertEquals(activity.getString(R.string.screen_record_permission), info.getText().toString());
        assertNull(next(activity));
    }

    @Test
    public void privacyNoticeAgreeOpensConnect() {
        PrivacyNoticeActivity activity = Robolectric.buildActivity(PrivacyNoticeActivity.class).setup().get();
        activity.findViewById(R.id.next).performClick();
        assertEquals(ConnectActivity.class.getName(), next(activity).getComponent().getClassName());
        assertTrue(accepted());
    }

    @Test
    public void overseasPagesCarryDataControllerAndAgreeOpensConnect() {
        Intent start = new Intent().putExtra("data_controller", "Example Data Ltd");
        OverseasPrivacyFirstActivity first = Robolectric
                .buildActivity(OverseasPrivacyFirstActivity.class, start).setup().get();
        String controller = ((TextView) first.findViewById(R.id.data_controller)).getText().toString();
        assertTrue(controller, controller.contains("Example Data Ltd"));
        first.findViewById(R.id.next).performClick();
        Intent toSecond = next(first);
        assertEquals(OverseasPrivacySecondActivity.class.getName(), toSecond.getComponent().getClassName());

        OverseasPrivacySecondActivity second = Robolectric
                .buildActivity(OverseasPrivacySecondActivity.class, toSecond).setup().get();
        second.findViewById(R.id.next).performClick();
        assertEquals(ConnectActivity.class.getName(), next(second).getComponent().getClassName());
        assertTrue(accepted() && CommonUtils.isAgreementVersionMatched());
    }
}
