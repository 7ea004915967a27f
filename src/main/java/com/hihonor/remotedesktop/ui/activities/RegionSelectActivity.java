/*
 * Runs the first-launch agreement screen. If the accepted flag is set and
 * CommonUtils.isAgreementVersionMatched() holds, it reports that and jumps to ConnectActivity.
 * Otherwise it stores a region index and builds a notes paragraph from one format string:
 * placeholders are filled with bold and plain text, and three clickable links are added. Two links
 * open PrivacyWebActivity, and the permission link opens a dialog listing three permissions. Agree
 * stores the same acceptance date, flag and version strings as the overseas flow, then opens
 * ConnectActivity.
 */
package com.hihonor.remotedesktop.ui.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannedString;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.hihonor.remotedesktop.net.ReportPoint;
import com.hihonor.remotedesktop.phone.R;
import com.hihonor.uikit.hwbutton.widget.HwButton;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.AppPreferences;
import unnamed.ClickableSpanText;
import unnamed.CommonUtils;
import unnamed.DialogHelper;
import unnamed.StatReporter;
import unnamed.OnLinkClickListener;
import unnamed.TimeUtils;

public class RegionSelectActivity extends BaseActivity implements OnLinkClickListener {
    /**
     * Built on the first request and reused afterwards, so later requests only show it again.
     */
    private AlertDialog permissionDialog;

    private void setNotesText(ClickableSpanText clickableText) {
        HwTextView agreementNotes = findViewById(R.id.privacy_agreement_notes);
        agreementNotes.setHighlightColor(Color.TRANSPARENT);
        agreementNotes.setMovementMethod(LinkMovementMethod.getInstance());
        agreementNotes.setText(clickableText);
    }

    /**
     * Each permission row is an included layout with the same child ids, so every lookup is scoped
     * to the row found by layoutId.
     */
    private void bindPermissionItem(View dialogView, int layoutId, String title, String description) {
        View itemView = dialogView.findViewById(layoutId);
        HwTextView pointView = itemView.findViewById(R.id.protocol_point);
        pointView.setText("•");

        HwTextView infoView = itemView.findViewById(R.id.info);
        HwTextView detailView = itemView.findViewById(R.id.detail);
        infoView.setText(title);
        detailView.setText(description);
    }

    private View createPermissionDialogView() {
        View dialogView = getLayoutInflater().inflate(
                R.layout.permission_usage_instructions_dialog_layout, null);
        HwTextView aboutView = dialogView.findViewById(R.id.about);
        // The format string gets two arguments, the internet text and the integer 3, and
        // Html.fromHtml renders any markup in the result.
        aboutView.setText(Html.fromHtml(String.format(
                getString(R.string.permission_usage_instructions_about),
                getString(R.string.privacy_agreement_internet), 3)));

        bindPermissionItem(dialogView, R.id.rl_phone,
                getString(R.string.phone_permission),
                getString(R.string.phone_permission_detail));
        bindPermissionItem(dialogView, R.id.rl_screen,
                getString(R.string.screen_record_permission),
                getString(R.string.screen_record_permission_detail));
        bindPermissionItem(dialogView, R.id.rl_notice,
                getString(R.string.notice_permission),
                getString(R.string.notice_permission_detail));

        return dialogView;
    }

    private void setupAgreementText() {
        String agreementText = getString(R.string.new_privacy_agreement_text);
        SpannedString message = new SpannedString(agreementText);
        ClickableSpanText clickableText = new ClickableSpanText(message);
        appendPrivacyDetails(clickableText);

        appendAgreementLink(clickableText, "%3$s",
                getText(R.string.remote_service_agreement), "about_agreement");
        appendAgreementLink(clickableText, "%4$s",
                getText(R.string.permission_usage_instructions),
                "permission_usage_instructions");
        appendAgreementLink(clickableText, "%5$s",
                getText(R.string.about_privacy_statement), "about_privacy_statement");

        setNotesText(clickableText);
    }

    private void goToConnect() {
        // This path passes an empty data_controller extra, while the acceptance path in
        // onNextClick passes none.
        startActivity(new Intent(this, ConnectActivity.class)
                .putExtra("data_controller", ""));
        finish();
    }

    private void dismissDialog(DialogInterface dialog, int which) {
        // The dialog argument is ignored, and the stored dialog is dismissed instead.
        permissionDialog.dismiss();
    }

    private void showPermissionDialog() {
        View dialogView = createPermissionDialogView();
        View customTitle = getLayoutInflater().inflate(R.layout.custom_view_item, null);

        if (permissionDialog == null) {
            // The dialog is not cancelable, so only the positive button closes it, through
            // dismissDialog.
            permissionDialog = DialogHelper.createBuilder(this)
                    .setCustomTitle(customTitle)
                    .setTitle(getResources()
                            .getString(R.string.
                                    remote_service_permission_usage_instructions))
                    .setView(dialogView)
                    .setCancelable(false)
                    .setPositiveButton(R.string.i_know, this::dismissDialog)
                    .create();
        }
        permissionDialog.show();
    }

    private void appendAgreementLink(ClickableSpanText clickableText, String pattern,
                                     CharSequence linkText, String linkType) {
        ClickableSpanText textSpan = new ClickableSpanText(linkText);
        textSpan.setListener(this);
        // Replaces the pattern marker with a clickable span whose tap calls onLinkClick with
        // linkType.
        clickableText.replaceWithClickable(pattern, textSpan, linkType);
    }

    private void appendPrivacyDetails(ClickableSpanText clickableText) {
        // Fills the %1$s and %2$s markers before setupAgreementText turns %3$s to %5$s into links.
        clickableText.replaceWithBold("%1$s", getText(R.string.privacy_agreement_internet));
        clickableText.replaceWithText("%2$s",
                String.valueOf(new SpannedString(getString(R.string.two_words))));
        clickableText.replaceWithText("%1$s", getResources().getString(R.string.read_app_list));
        clickableText.replaceWithText("%2$s",
                getResources().getString(R.string.background_screen_recording));
    }

    private void openPrivacyPage(String linkType) {
        Intent intent = new Intent(this, PrivacyWebActivity.class);
        intent.putExtra("web_view_content_type", linkType);
        startActivity(intent);
    }

    @Override
    public void onLinkClick(String linkType) {
        // Unknown link types are ignored.
        switch (linkType) {
            case "about_agreement":
                StatReporter.report(4);
                openPrivacyPage("about_agreement");
                break;
            case "about_privacy_statement":
                StatReporter.report(3);
                openPrivacyPage("about_privacy_statement");
                break;
            case "permission_usage_instructions":
                showPermissionDialog();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_privacy_statement;
    }

    @Override
    protected void initViews() {
        // Acceptance stored in an earlier run, with matching agreement versions, sends the user
        // straight to ConnectActivity.
        if (AppPreferences.getInstance().getBoolean(
                "is_privacy_notice_accepted", false) &&
                CommonUtils.isAgreementVersionMatched()) {
            ReportPoint.getInstance().reportVerbose("ALREADY_AGREE_PERMISSION");
            goToConnect();
        }
        // The region index 5 is written every time this screen starts.
        AppPreferences.getInstance().putInt(
                "app_region_index", 5);
        HwButton nextButton = findViewById(R.id.next);
        nextButton.setText(getString(R.string.agree));
        setupAgreementText();
        ReportPoint.getInstance().reportVerbose("FIRST_START_APP");
    }

    public void onCancelClick(View v) {
        finish();
    }

    public void onNextClick(View v) {
        // The acceptance time is the current clock formatted with TimeUtils.dateTimeFormatter.
        // These four stored values are what initViews checks on later launches.
        String dateStr = TimeUtils.formatDateTime(System.currentTimeMillis(), TimeUtils.dateTimeFormatter);
        AppPreferences.getInstance().putString(
                "privacy_notice_accepted_date", dateStr
        );
        AppPreferences.getInstance().putBoolean(
                "is_privacy_notice_accepted", true
        );
        AppPreferences.getInstance().putString(
                "privacy_statement_version", "1.0.3"
        );
        AppPreferences.getInstance().putString(
                "user_agreement_version", "1.0.2"
        );

        // ConnectActivity is started before this screen finishes.
        startActivity(new Intent(this, ConnectActivity.class));
        finish();
    }
}
