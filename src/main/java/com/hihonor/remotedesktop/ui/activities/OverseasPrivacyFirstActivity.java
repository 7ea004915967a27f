/*
 * Shows the first of two overseas privacy notice screens. It reads the "data_controller" intent
 * extra and fills three bulleted info rows and two notice paragraphs with sized, plain and
 * clickable text, and it sends the privacy statement link to PrivacyWebActivity. Next passes the
 * same data controller value on to OverseasPrivacySecondActivity and closes this screen, while
 * Cancel only closes it. initViews must call loadDataController before setupProtocolViews, because
 * the last paragraph inserts the stored value.
 */
package com.hihonor.remotedesktop.ui.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import com.hihonor.remotedesktop.phone.R;
import com.hihonor.uikit.hwbutton.widget.HwButton;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.ClickableSpanText;
import unnamed.CommonUtils;
import unnamed.StatReporter;
import unnamed.OnLinkClickListener;

public class OverseasPrivacyFirstActivity extends BaseActivity implements OnLinkClickListener {
    /**
     * Holds the "data_controller" extra, or null when the intent lacks it. loadDataController sets
     * it, setupProtocolViews inserts it into the notice, and onNextClick forwards it to the second
     * screen.
     */
    private String dataController;

    private void setLinkText(ClickableSpanText clickableText, HwTextView textView) {
        // A transparent highlight hides the tap flash on spans. LinkMovementMethod is what lets
        // the clickable spans inside the text receive taps at all.
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(clickableText);
    }

    private boolean isContentFitting(ScrollView scrollView) {
        // Only the first child is measured, and a missing child gives false so touches reach the
        // scroll view. Example: a 800 px child in a 1000 px scroll view gives true and the touch
        // is consumed, while a 1200 px child gives false and scrolling works.
        View childView = scrollView.getChildAt(0);
        return childView != null && childView.getHeight() <= scrollView.getHeight();
    }

    private void loadDataController() {
        dataController = CommonUtils.getStringExtraOptional(getIntent(), "data_controller")
                .orElse(null);
    }

    private void setupProtocolViews() {
        // The first row's bullet and detail are looked up on the whole activity. The devices and
        // internet rows reuse the same ids, so they are searched inside their own containers to
        // reach each row's own views.
        HwTextView point1 = findViewById(R.id.protocol_point);
        point1.setText("•");
        ClickableSpanText appsInfo = new ClickableSpanText(getText(R.string.apps_info));
        setDetailText(appsInfo, getText(R.string.apps_info_detail));
        setLinkText(appsInfo, findViewById(R.id.detail));

        View devicesView = findViewById(R.id.rl_devices);
        HwTextView point2 = devicesView.findViewById(R.id.protocol_point);
        point2.setText("•");
        ClickableSpanText devices = new ClickableSpanText(getText(R.string.devices_info));
        setDetailText(devices, getText(R.string.devices_info_detail));
        setLinkText(devices, devicesView.findViewById(R.id.detail));

        View internetView = findViewById(R.id.rl_internet);
        HwTextView point3 = internetView.findViewById(R.id.protocol_point);
        point3.setText("•");
        ClickableSpanText internetInfo = new ClickableSpanText(getText(R.string.internet_info));
        setDetailText(internetInfo, getText(R.string.internet_info_detail));
        setLinkText(internetInfo, internetView.findViewById(R.id.detail));

        ClickableSpanText rights = new ClickableSpanText(getText(R.string.privacy_notice_rights));
        appendPrivacyLink(rights);
        setLinkText(rights, findViewById(R.id.protocol_click));

        ClickableSpanText otherTips = new ClickableSpanText(
                getText(R.string.privacy_notice_other_tips));
        // The %1$s marker becomes the data controller read by loadDataController, so this step
        // depends on that call having run first.
        otherTips.replaceWithText("%1$s", dataController);
        setLinkText(otherTips, findViewById(R.id.data_controller));
    }

    // Consumes the touch when the content fits, so the view does not scroll
    private boolean onScrollTouch(ScrollView scrollView, View view, MotionEvent event) {
        return isContentFitting(scrollView);
    }

    private void appendPrivacyLink(ClickableSpanText text) {
        ClickableSpanText linkText = new ClickableSpanText(getString(R.string.privacy_notice_here));
        linkText.setListener(this);
        // The link span's listener is this activity, so a tap arrives in onLinkClick with the type
        // "about_privacy_statement".
        text.replaceWithClickable("%1$s", linkText, "about_privacy_statement");
    }

    private void setDetailText(ClickableSpanText text, CharSequence content) {
        // Puts the detail text in place of the %1$s marker inside the heading text, using a
        // relative text size.
        text.replaceWithRelativeSize("%1$s", content);
    }

    @Override
    public void onLinkClick(String linkType) {
        // Any other link type is ignored.
        if (linkType.equals("about_privacy_statement")) {
            StatReporter.report(4);
            Intent intent = new Intent(this, PrivacyWebActivity.class);
            intent.putExtra("web_view_content_type", linkType);
            startActivity(intent);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_first_overseas;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initViews() {
        HwButton cancelButton = findViewById(R.id.cancel);
        cancelButton.setText(getText(R.string.cancel));

        HwButton nextButton = findViewById(R.id.next);
        nextButton.setText(getText(R.string.select_next));

        ScrollView scrollView = findViewById(R.id.sl_next);
        // The lambda captures the scroll view so that onScrollTouch can measure it on every touch.
        scrollView.setOnTouchListener(
                (View v, MotionEvent e) -> onScrollTouch(scrollView, v, e));

        loadDataController();
        setupProtocolViews();
    }

    public void onCancelClick(View v) {
        finish();
    }

    public void onNextClick(View v) {
        Intent intent = new Intent(this, OverseasPrivacySecondActivity.class);
        // Forwards the value so the second screen can hand it back when the user returns here.
        intent.putExtra("data_controller", dataController);
        startActivity(intent);
        finish();
        // Zero enter and exit animations make the swap between the two notice screens appear
        // instant.
        overridePendingTransition(0, 0);
    }
}
