/*
 * Shows the second overseas privacy screen, with one bulleted internet connection item and a user
 * agreement paragraph whose link opens PrivacyWebActivity. Cancel and the Back key both relaunch
 * the first screen, copying the "data_controller" extra, instead of only closing this one. Agree
 * writes the acceptance date, the accepted flag and two agreement version strings to
 * AppPreferences, then opens ConnectActivity and finishes.
 */
package com.hihonor.remotedesktop.ui.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import com.hihonor.remotedesktop.phone.R;
import com.hihonor.uikit.hwbutton.widget.HwButton;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.AppPreferences;
import unnamed.ClickableSpanText;
import unnamed.CommonUtils;
import unnamed.StatReporter;
import unnamed.OnLinkClickListener;
import unnamed.TimeUtils;

public class OverseasPrivacySecondActivity extends BaseActivity implements OnLinkClickListener {
    /**
     * Starts the first screen anew, because that screen finished itself when it launched this one.
     * The data controller extra is copied across so the first screen can fill its notice again.
     */
    private void returnToFirst() {
        Intent intent = new Intent(this, OverseasPrivacyFirstActivity.class);
        intent.putExtra("data_controller",
                CommonUtils.getStringExtraOptional(getIntent(), "data_controller")
                        .orElse(null));
        startActivity(intent);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Unlike the first screen's helper, this takes a view id and looks the view up in the activity
     * layout.
     */
    private void setLinkText(ClickableSpanText clickableText, int textViewId) {
        HwTextView textView = findViewById(textViewId);
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(clickableText);
    }

    private boolean isContentFitting(ScrollView scrollView) {
        // Example: a 900 px child in a 1000 px scroll view gives true and the touch is consumed,
        // so fitting content cannot be dragged. A missing child gives false.
        View childView = scrollView.getChildAt(0);
        return childView != null && childView.getHeight() <= scrollView.getHeight();
    }

    private void setupProtocolViews() {
        // The layout holds a single bulleted row here, so its ids are looked up on the whole
        // activity.
        HwTextView point = findViewById(R.id.protocol_point);
        point.setText("•");
        ClickableSpanText internetText =
                new ClickableSpanText(getText(R.string.internet_connection));
        // Puts the detail text in place of the %1$s marker, using a relative text size.
        setInternetDetailText(internetText);
        setLinkText(internetText, R.id.detail);

        ClickableSpanText agreementText =
                new ClickableSpanText(getText(R.string.user_agreement_authority));
        appendAgreementLink(agreementText);
        setLinkText(agreementText, R.id.protocol_click);
    }

    // Consumes the touch when the content fits, so the view does not scroll
    private boolean onScrollTouch(ScrollView scrollView, View view, MotionEvent event) {
        return isContentFitting(scrollView);
    }

    private void appendAgreementLink(ClickableSpanText text) {
        ClickableSpanText linkText = new ClickableSpanText(getString(R.string.user_agreement));
        linkText.setListener(this);
        // The link span calls back into this activity, so a tap reaches onLinkClick with the type
        // "about_agreement".
        text.replaceWithClickable("%1$s", linkText, "about_agreement");
    }

    private void setInternetDetailText(ClickableSpanText text) {
        text.replaceWithRelativeSize("%1$s", getText(R.string.internet_connection_detail));
    }

    @Override
    public void onLinkClick(String linkType) {
        // Any other link type is ignored.
        if (linkType.equals("about_agreement")) {
            StatReporter.report(3);
            Intent intent = new Intent(this, PrivacyWebActivity.class);
            intent.putExtra("web_view_content_type", linkType);
            startActivity(intent);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_second_overseas;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initViews() {
        HwButton cancelBtn = findViewById(R.id.cancel);
        cancelBtn.setText(getText(R.string.cancel));

        HwButton nextBtn = findViewById(R.id.next);
        nextBtn.setText(getText(R.string.agree));

        ScrollView protocolView = findViewById(R.id.sl_next);
        // The lambda captures the scroll view so that onScrollTouch can measure it on every touch.
        protocolView.setOnTouchListener((View v, MotionEvent e) -> onScrollTouch(
                protocolView,
                v,
                e
        ));

        setupProtocolViews();
    }

    public void onCancelClick(View v) {
        returnToFirst();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the down event of the Back key is taken over. Returning true keeps the superclass
        // from finishing the activity, so Back leads to the first screen.
        if (event.getAction() == KeyEvent.ACTION_DOWN &&
                keyCode == KeyEvent.KEYCODE_BACK) {
            returnToFirst();
            return true;
        }
        // Every other key keeps its default handling.
        return super.onKeyDown(keyCode, event);
    }

    public void onNextClick(View v) {
        // The acceptance time is the current clock formatted with TimeUtils.dateTimeFormatter.
        String dateStr = TimeUtils.formatDateTime(System.currentTimeMillis(), TimeUtils.dateTimeFormatter);
        AppPreferences.getInstance().putString(
                "privacy_notice_accepted_date",
                dateStr
        );
        // This flag, together with the version strings below, is what RegionSelectActivity checks
        // to skip the agreement screens.
        AppPreferences.getInstance().putBoolean("is_privacy_notice_accepted",
                true);
        // The launcher also compares the stored versions before it skips these screens.
        AppPreferences.getInstance().putString("privacy_statement_version", "1.0.3");
        AppPreferences.getInstance().putString("user_agreement_version", "1.0.2");
        // ConnectActivity is started before this screen finishes, so the notice screens are left
        // behind.
        startActivity(new Intent(this, ConnectActivity.class));
        finish();
    }
}
