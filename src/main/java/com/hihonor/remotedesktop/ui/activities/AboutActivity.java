package com.hihonor.remotedesktop.ui.activities;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hihonor.remotedesktop.phone.R;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;

import unnamed.AppInfoHelper;
import unnamed.ClickGuard;
import unnamed.CommonUtils;
import unnamed.DialogButtonListener;
import unnamed.DialogHelper;
import unnamed.Logger2;
import unnamed.ServiceStateHolder;
import unnamed.ShareManager;
import unnamed.StatReporter;

/**
 * 关于界面
 *
 */
public class AboutActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "AboutActivity";

    /**
     * Key passed to CommonUtils.getUrlByName by openIcpUrl to look up the registration link.
     */
    private String icpUrlKey = "icpUrl";

    /**
     * Assigned in initViews and used only by showStopServiceDialog to stop the service; it is null
     * until initViews has run.
     */
    private ShareManager shareManager;

    /**
     * The address comes from url_list.json under the key "icpUrl". NEW_TASK is set even though the
     * call starts from an activity.
     */
    private void openIcpUrl(){
        Intent targetIntent = new Intent();
        targetIntent.setAction(Intent.ACTION_VIEW);
        targetIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // An absent URL falls back to an empty string, so the intent is still sent.
        targetIntent.setData(Uri.parse(CommonUtils.getUrlByName(icpUrlKey).orElse("")));
        startActivity(targetIntent);
    }

    /**
     * Recolors the confirm button with the error color. It is called from the show listener
     * because an AlertDialog's buttons only exist once it has been shown. Dialogs that are not
     * AlertDialogs are left unchanged.
     */
    private void setButtonErrorColor(DialogInterface dialog) {
        if (dialog instanceof AlertDialog) {
            ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)
                    .setTextColor(getColor(R.color.hwedittext_color_error));
        }
    }

    private void onStopServiceClick() {
        StatReporter.report(27);
        // The current running state decides whether the service is stopped before the confirmation
        // dialog appears.
        showStopServiceDialog(ServiceStateHolder.getInstance().isServiceRunning());

    }

    /**
     * 显示结束服务弹窗
     *
     * @param isStarted 服务是否已启动，为true时先停止服务
     */
    private void showStopServiceDialog(boolean isStarted) {
        // The stop happens here, before the user has answered; cancelling the dialog closes it
        // without restarting the service.
        if (isStarted) {
            // 正常关闭服务
            shareManager.stopService();
        }
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View contentView = layoutInflater.inflate(R.layout.dialog_screen_share, null);
        // 弹窗消息控件动态配置
        TextView contentTextView = contentView.findViewById(R.id.dialog_message);
        // The shared dialog_screen_share layout has two text views; the plain message is hidden
        // and the privacy one carries the close-service text.
        contentTextView.setVisibility(View.GONE);
        TextView privacyTextView = contentView.findViewById(R.id.dialog_privacy_message);
        privacyTextView.setVisibility(View.VISIBLE);
        String content =  getString(R.string.dialog_title_about_close_service);
        privacyTextView.setText(content);

        DialogHelper dialogHelper = new DialogHelper(this);
        dialogHelper.setButtonListener(new DialogButtonListener(){
            @Override
            public void onPositiveClick(DialogInterface dialog, int which){
                // 点击确认，清除用户数据后结束APP
                dialog.dismiss();
                clearUserDataAndExit();
            }

            @Override
            public void onNegativeClick(DialogInterface dialog, int which){
                // 取消时关闭弹窗
                dialog.dismiss();
            }
        });
        String confirmText = getString(R.string.dialog_common_stop);
        Dialog privacyDialog = dialogHelper.createCustomDialog(R.string.dialog_common_stop, contentView, null,
                null, confirmText);
        // Not cancelable, so back or an outside tap cannot dismiss it; the user must pick a
        // button.
        privacyDialog.setCancelable(false);
        privacyDialog.setOnShowListener(dialog -> setButtonErrorColor(dialog));
        privacyDialog.show();
        // 文本起始对齐
        privacyTextView.setGravity(Gravity.START);
    }

    /**
     * 清除应用用户数据并退出
     */
    private void clearUserDataAndExit(){
        Logger2.debug(TAG, "stop application service, clear application user data.");
        Object service = getSystemService(Context.ACTIVITY_SERVICE);
        // If the system service is not an ActivityManager, the data clear is skipped but the app
        // still exits below.
        if (service instanceof ActivityManager) {
            ActivityManager activityManager = (ActivityManager) service;
            activityManager.clearApplicationUserData();
        }
        finish();
        // System.exit(0) ends the whole process, so any other open screens go with it.
        System.exit(0);
    }

    private void openWebPage(String pageType){
        // PrivacyWebActivity receives the page key under web_view_content_type; the keys sent from
        // onClick are about_open_source, about_agreement and about_privacy_statement.
        Intent intent = new Intent(AboutActivity.this, PrivacyWebActivity.class);
        intent.putExtra("web_view_content_type", pageType);
        startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initViews() {
        // 返回按钮
        ImageView backImageButton = findViewById(R.id.back);
        backImageButton.setOnClickListener(this);

        // 标题
        HwTextView titleView = findViewById(R.id.appbar_title);
        titleView.setText(getString(R.string.about));

        // 版本号
        TextView versionTextView = findViewById(R.id.about_version);
        versionTextView.setText(getString(R.string.about_version,
                AppInfoHelper.getInstance().getVersionName(this)));

        // 结束服务
        RelativeLayout serviceLayout = findViewById(R.id.stop_service);
        serviceLayout.setOnClickListener(this);

        // 开源声明
        RelativeLayout openSourceLayout = findViewById(R.id.about_open_source);
        openSourceLayout.setOnClickListener(this);

        // 服务协议
        RelativeLayout agreementLayout = findViewById(R.id.agreement);
        agreementLayout.setOnClickListener(this);

        // 隐私声明
        RelativeLayout privacyStatementLayout = findViewById(R.id.privacy_statement);
        privacyStatementLayout.setOnClickListener(this);

        // 版权
        final int currentYear = 2026;
        HwTextView copyRightTextView = findViewById(R.id.about_copyright);
        copyRightTextView.setText(getString(R.string.copyright_all_rights_reserved, currentYear));

        shareManager = ShareManager.getInstance(this);

        HwTextView icpNumber = findViewById(R.id.icp_registration_number);
        icpNumber.setText(getString(R.string.icp_registration_number, "粤ICP备20047157号-29A"));
        // Tapping the registration number reaches openIcpUrl through onClick.
        icpNumber.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String webViewContentType;
        // Cases that act on their own return; only the three web-page cases break out to
        // openWebPage, so webViewContentType is always assigned when it is used.
        switch (v.getId()) {
            case R.id.back:
                finish();
                return;
            // 结束服务
            case R.id.stop_service:
                // When ClickGuard.isFastClick reports a rapid repeat for this id, the tap is
                // dropped, which keeps the stop flow and its dialog from starting twice.
                if(ClickGuard.isFastClick(R.id.stop_service)){
                    return;
                }
                onStopServiceClick();
                return;
            // 开源声明页面入口
            case R.id.about_open_source:
                StatReporter.report(26);
                webViewContentType = "about_open_source";
                break;
            // 服务协议页面入口
            case R.id.agreement:
                StatReporter.report(24);
                webViewContentType = "about_agreement";
                break;
            // 隐私声明页面入口
            case  R.id.privacy_statement:
                StatReporter.report(25);
                webViewContentType = "about_privacy_statement";
                break;
            case R.id.icp_registration_number:
                openIcpUrl();
                return;
            default:
                return;
        }
        openWebPage(webViewContentType);
    }
}
