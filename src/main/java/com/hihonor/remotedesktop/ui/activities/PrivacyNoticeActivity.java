/*
 * Shows the privacy notice screen and records the user's consent. initViews builds the notice from
 * an HTML string resource, fills its placeholders with inserted text and two clickable links, and
 * shows the result in a text view that handles link taps. onLinkClick then opens
 * PrivacyWebActivity with the content type that matches the tapped link. onNextClick stores the
 * acceptance time and an accepted flag in app preferences, then opens ConnectActivity and closes
 * this screen, while onCancelClick only closes it.
 */
package com.hihonor.remotedesktop.ui.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;

import unnamed.StatReporter;

import unnamed.OnLinkClickListener;
import unnamed.ClickableSpanText;
import unnamed.TimeUtils;
import unnamed.AppPreferences;

import com.hihonor.remotedesktop.phone.R;
import com.hihonor.uikit.hwbutton.widget.HwButton;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

public class PrivacyNoticeActivity extends BaseActivity implements OnLinkClickListener {
    /**
     * The tag given as linkType must match a case in onLinkClick; any other tag makes the link do
     * nothing when tapped.
     */
    public final void addLinkSpan(ClickableSpanText spanBuilder, String placeholder, CharSequence linkText, String linkType) {
        ClickableSpanText linkSpan = new ClickableSpanText(linkText);
        linkSpan.setListener(this);
        spanBuilder.replaceWithClickable(placeholder, linkSpan, linkType);
    }

    @Override
    public void onLinkClick(String linkType) {
        Intent intent;
        // Each known tag reports its own statistic code and passes the same tag on as the web
        // content type; an unknown tag returns before startActivity, so nothing opens.
        switch (linkType) {
            case "about_privacy_statement":
                StatReporter.report(3);
                intent = new Intent(this, PrivacyWebActivity.class);
                intent.putExtra("web_view_content_type", "about_privacy_statement");
                break;
            case "about_agreement":
                StatReporter.report(4);
                intent = new Intent(this, PrivacyWebActivity.class);
                intent.putExtra("web_view_content_type", "about_agreement");
                break;
            default:
                return;
        }
        startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_privacy_statement;
    }

    @Override
    public void initViews() {
        ((HwButton) findViewById(R.id.next)).setText(getString(R.string.agree));
        Spanned agreementHtml = Html.fromHtml(getString(R.string.privacy_agreement_text));
        ClickableSpanText spanBuilder = new ClickableSpanText(agreementHtml);
        spanBuilder.replaceWithBold("%1$s", getText(R.string.privacy_agreement_internet));
        spanBuilder.replaceWithBold("%2$s", getText(R.string.other_devices_description));
        // Only the %4$s and %3$s pieces become clickable links. The %1$s and %2$s pieces above are
        // inserted as highlighted text, not links.
        addLinkSpan(spanBuilder, "%4$s", getText(R.string.about_privacy_statement), "about_privacy_statement");
        addLinkSpan(spanBuilder, "%3$s", getText(R.string.remote_service_agreement), "about_agreement");
        HwTextView notesTextView = findViewById(R.id.privacy_agreement_notes);
        // A transparent highlight keeps the default selection colour from flashing over a link
        // when it is tapped.
        notesTextView.setHighlightColor(Color.TRANSPARENT);
        // Without LinkMovementMethod, the clickable spans would not receive taps and the links
        // would stay inert.
        notesTextView.setMovementMethod(LinkMovementMethod.getInstance());
        notesTextView.setText(spanBuilder);
    }

    public void onCancelClick(View view) {
        finish();
    }

    public void onNextClick(View view) {
        // The acceptance moment is stored as a formatted string, not as raw milliseconds.
        String date = TimeUtils.formatDateTime(System.currentTimeMillis(), TimeUtils.dateTimeFormatter);
        SharedPreferences.Editor edit = AppPreferences.getInstance().getPreferences().edit();
        edit.putString("privacy_notice_accepted_date", date);
        // commit writes synchronously, so both values are saved before ConnectActivity starts and
        // reads preferences.
        edit.commit();
        SharedPreferences.Editor edit2 = AppPreferences.getInstance().getPreferences().edit();
        edit2.putBoolean("is_privacy_notice_accepted", true);
        edit2.commit();
        // Starting the next screen and then calling finish removes this notice from the back
        // stack, so Back does not return to it.
        startActivity(new Intent(this, ConnectActivity.class));
        finish();
    }
}
