/*
 * Settings screen with a back arrow, an About entry and two privacy entries, all routed through
 * one onClick. Back finishes the activity and About starts AboutActivity. Both privacy rows start
 * PrivacyWebActivity with a type string that tells it which page to show. A verbose report point
 * is sent once the views are set up.
 */
package com.hihonor.remotedesktop.ui.activities;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.hihonor.remotedesktop.net.ReportPoint;
import com.hihonor.remotedesktop.phone.R;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

/**
 * Setting activity
 *
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initViews() {
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(this);
        HwTextView title = findViewById(R.id.appbar_title);
        title.setText(getString(R.string.setting));
        RelativeLayout about = findViewById(R.id.about);
        about.setOnClickListener(this);
        RelativeLayout personalInfoCollection = findViewById(R.id.personal_information_collection);
        personalInfoCollection.setOnClickListener(this);
        RelativeLayout personalInfoSharing = findViewById(R.id.personal_information_sharing);
        personalInfoSharing.setOnClickListener(this);
        ReportPoint.getInstance().reportVerbose("SETTING_ACTIVITY_INIT");
    }

    @Override
    public void onClick(View view) {
        // Only the two privacy cases assign this value; the other branches leave it empty and
        // never use it.
        String typeName = "";
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.about:
                openAbout();
                break;
            case R.id.personal_information_collection:
                typeName = "personal_information_collection";
                openPrivacyPage(typeName);
                break;
            case R.id.personal_information_sharing:
                typeName = "personal_information_sharing";
                openPrivacyPage(typeName);
                break;
            // Clicks from any other view registered with this listener are ignored.
            default:
                break;
        }
    }

    /**
     * Open about
     */
    private void openAbout() {
        startActivity(new Intent(SettingActivity.this, AboutActivity.class));
    }

    /**
     * Open privacy page
     *
     * @param typeName type name
     */
    private void openPrivacyPage(String typeName) {
        Intent intent = new Intent(SettingActivity.this, PrivacyWebActivity.class);
        // The value passed under "web_view_content_type" is one of the two strings set in onClick,
        // "personal_information_collection" or "personal_information_sharing".
        intent.putExtra("web_view_content_type", typeName);
        startActivity(intent);
    }
}
