/*
 * Runs the main connect screen. A six-digit code, typed or taken from the clipboard, goes to
 * ConnectionManager, which reports progress back through the ConnectCallback methods. System
 * capture consent (request code 100) builds a ManagerMediaProjection, starts sharing and then
 * shows a share confirmation dialog. IntEventDispatcher events, handled by ShareEventListener,
 * switch the screen between sharing and idle; the task moves back on connect and comes to the
 * front on disconnect. A remote control request arrives via onNewIntent and is applied in onStart
 * through controlPermissionPending, and onCreate must create connectionManager before onResume or
 * onStart use it.
 */
package com.hihonor.remotedesktop.ui.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.hihonor.remotedesktop.DesktopApp;
import com.hihonor.remotedesktop.net.NetworkType;
import com.hihonor.remotedesktop.net.ReportPoint;
import com.hihonor.remotedesktop.phone.R;
import com.hihonor.remotedesktop.rtc.sunlogin.MediaProjectionAndKeepAliveService;
import com.hihonor.remotedesktop.ui.view.ErrorInfoLabelView;
import com.hihonor.remotedesktop.ui.view.VerifyCodeView;
import com.hihonor.remotedesktop.utils.RemoteDesktopException;
import com.hihonor.uikit.phone.hwtextview.widget.HwTextView;
import com.brivatia.sunlogin.manager.ManagerMediaProjection;

import java.util.Locale;

import unnamed.ActivityCallback;
import unnamed.ActivityHelper;
import unnamed.AppInfoHelper;
import unnamed.SystemServiceProvider;
import unnamed.CleanupHelper;
import unnamed.OnCodeListener;
import unnamed.CommonUtils;
import unnamed.ConnectCallback;
import unnamed.ConnectionManager;
import unnamed.DialogButtonListener;
import unnamed.DialogHelper;
import unnamed.DisplayInfoProvider;
import unnamed.IntEventDispatcher;
import unnamed.StatReporter;
import unnamed.FloatPermissionHelper;
import unnamed.Logger2;
import unnamed.MainThreadExecutor;
import unnamed.NetworkMonitor;
import unnamed.NetworkUtil;
import unnamed.AppPreferences;
import unnamed.RemoteDesktopDatabaseHelper;
import unnamed.MessageSender;
import unnamed.RtcAdapter;
import unnamed.ShareManager;

public class ConnectActivity extends BaseActivity implements ConnectCallback<String> {
    private static final String TAG = "ConnectActivity";

    /**
     * Error counts 1 to 3 get a plain wrong-code message; above this, onCodeError shows how many
     * attempts remain.
     */
    private static final int MAX_CODE_ERROR_COUNT = 3;

    /**
     * At this many wrong codes onCodeError stops counting down and records an overrun timestamp,
     * and fillClipboardCode stops auto-filling.
     */
    private static final int MAX_CODE_ERROR_COUNT_LIMIT = 10;

    private VerifyCodeView verifyCodeView;
    private ErrorInfoLabelView errorInfoLabelView;
    private EditText codeEditText;
    private HwTextView connectBelowText;
    private HwTextView tipsTextView;
    /**
     * True between showSharingState and showDisconnectedState; it blocks duplicate connect
     * handling and clipboard fills, and limits locale refresh to an active share.
     */
    private boolean sharing = false;
    private HwTextView versionTextView;
    private String connectCode;
    /**
     * Follows onResume/onPause so enableCodeInput only shows the keyboard while the screen is in
     * the foreground.
     */
    private boolean resumed = false;
    /**
     * Cleared on connect; while true, showDisconnectedState keeps the current tip instead of
     * restoring the code prompt.
     */
    private boolean connectPending = false;
    private int currentState = -1;
    /**
     * Built once on first need and reused by later onResume checks.
     */
    private AlertDialog permissionDialog;
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private ClipboardManager.OnPrimaryClipChangedListener clipChangedListener;
    private IntEventDispatcher.IntEventListener eventListener;
    private ManagerMediaProjection projection;
    private ImageView menuIcon;
    private PopupMenu popupMenu;
    /**
     * Stored statically by requestScreenCapture so onActivityResult can build the projection from
     * it; cleared when the user declines capture.
     */
    public static MediaProjectionManager mediaProjectionManager;

    /**
     * The view is set to 5 digits, but onCodeComplete only accepts codes that pass isSixDigitCode.
     */
    private final int verifyCodeLength = 5;
    private ConnectionManager connectionManager;
    /**
     * Set when the user accepts the control dialog; onStart consumes it once the permission screen
     * returns, then clears it.
     */
    private boolean controlPermissionPending = false;

    // 订阅的事件类型
    private static final int[] subscribedEvents = {1, 2, 3, 4, 6, 7};

    private void bringToFront() {
        Intent bringIntent = new Intent(this, ConnectActivity.class);
        // REORDER_TO_FRONT moves the existing instance forward rather than stacking a new one; it
        // is used after disconnect because a connect moved the task to the back.
        bringIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(bringIntent);
        Logger2.debug(TAG, "connect activity brought to front.");
    }

    private void showFloatPermissionDialog() {
        String message = getResources().getString(R.string.float_permission_prompt);
        String confirmText = getResources().getString(R.string.permission_to_setting);

        View contentView = getLayoutInflater().inflate(R.layout.dialog_screen_share, null);
        TextView contentTextView = contentView.findViewById(R.id.dialog_message);
        contentTextView.setText(message);

        // Cancel closes this activity and confirm asks for the overlay permission; the dialog is
        // not cancelable, so one of the two must be chosen.
        if (permissionDialog == null) {
            permissionDialog = DialogHelper.createBuilder(this)
                    .setTitle(getResources().getString(R.string.float_permission_title))
                    .setView(contentView)
                    .setCancelable(false)
                    .setNegativeButton(android.R.string.cancel,
                            (dialog, which) -> onFloatPermissionCancel(dialog, which))
                    .setPositiveButton(confirmText,
                            (dialog, which) -> onFloatPermissionConfirm(dialog, which))
                    .create();
        }
        permissionDialog.show();
    }

    private void disableCodeInput() {
        // Hiding the keyboard and removing focusability blocks code entry while sharing or locked
        // out.
        verifyCodeView.hideKeyboard(this);
        codeEditText.setFocusable(false);
    }

    private void enableCodeInput() {
        // Undoes the pause set by onConnecting and empties the field before giving it focus again.
        verifyCodeView.resumeTextChanges();
        verifyCodeView.clearCode();
        codeEditText.setFocusable(true);
        codeEditText.setFocusableInTouchMode(true);
        codeEditText.requestFocus();
        if (resumed) {
            verifyCodeView.showKeyboard(this);
        }
    }

    private void onShareConnected() {
        // Repeated connect events are ignored once the sharing state is shown.
        if (sharing) {
            return;
        }
        showSharingState();
        connectionManager.markConnected();
        connectPending = false;
        // Sends the whole task behind other apps without finishing it, so the listeners stay
        // registered.
        moveTaskToBack(true);

        ShareManager.getInstance(getApplicationContext()).startShareNotification();
        StatReporter.report(6);
        Logger2.info(TAG, "connect activity EVENT_CONNECTED connect success!");
    }

    private void onShareDisconnected() {
        showDisconnectedState();
        connectionManager.markDisconnected();
        Logger2.info(TAG, "connect activity EVENT_DISCONNECTED disconnect success!");
        // The task was moved back on connect, so it is brought forward to show the code prompt
        // again.
        bringToFront();
    }

    private void onConnectError(int errorCode) {
        String errorMsg = "";
        // Codes 1 and 2 only report a state and log; codes 3 to 5 also reset the session and show
        // a failure tip; any other code returns without logging.
        switch (errorCode) {
            case 1:
                errorMsg = "rtm connected fail!";
                StatReporter.reportState(0);
                break;
            case 2:
                errorMsg = "rtm no network!";
                StatReporter.reportState(0);
                break;
            case 3:
            case 4:
            case 5:
                errorMsg = "rtc get config error";
                connectionManager.resetSession();
                showErrorTip(getString(R.string.connect_failed));
                break;
            default:
                return;
        }
        Logger2.error(TAG, errorMsg);
    }

    private void repairRecordData() {
        try {
            // A failed repair is logged and onCreate carries on.
            RemoteDesktopDatabaseHelper databaseHelper = RemoteDesktopDatabaseHelper.getInstance(this);
            databaseHelper.repairOpenRecord();
        } catch (RemoteDesktopException e) {
            Logger2.error(TAG, "initData repair record data exception.");
        }
    }

    private void setupListeners() {
        // Registering only while the field is null keeps a second call from subscribing twice;
        // onDestroy removes it by this same reference.
        if (eventListener == null) {
            eventListener = new ShareEventListener();
            IntEventDispatcher.getInstance().addListeners(subscribedEvents, eventListener);
        }

        MainThreadExecutor.getInstance().post(this::onLocaleChanged);
        NetworkMonitor.getInstance().addListener(this::onNetworkTypeChanged);

        ClipboardManager clipboardManager = SystemServiceProvider.getInstance(this).getClipboardManager();
        if (clipboardManager != null) {
            // Kept in a field so onDestroy can unregister the same listener.
            clipChangedListener = this::onClipboardChanged;
            clipboardManager.addPrimaryClipChangedListener(clipChangedListener);
        }
    }

    private void setupPopupMenu() {
        popupMenu = new PopupMenu(this, menuIcon);
        popupMenu.getMenuInflater().inflate(R.menu.menu_appbar_layout, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(this::onMenuItemClick);
    }

    private void onFloatPermissionCancel(DialogInterface dialog, int which) {
        finish();
    }

    private void onFloatPermissionConfirm(DialogInterface dialog, int which) {
        FloatPermissionHelper.getInstance().requestOverlayPermission(this);
    }

    private void onLocaleChanged() {
        if (sharing) {
            ShareManager.getInstance(this).refreshLocale();
        }
        Logger2.info(TAG, " on Locale Change listener");
    }

    private void applyNetworkState(boolean connected) {
        updateNetworkView(connected);
    }

    private void onNetworkTypeChanged(boolean connected, NetworkType type) {
        // The view update must run on the UI thread, so the callback posts it there.
        runOnUiThread(() -> applyNetworkState(connected));
    }

    private boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        Intent targetIntent;
        if (id == R.id.menu_service_record) {
            StatReporter.report(21);
            targetIntent = new Intent(this, ServiceRecordActivity.class);
        } else if (id == R.id.menu_setting) {
            StatReporter.report(23);
            targetIntent = new Intent(this, SettingActivity.class);
        } else {
            // Unknown items are reported as handled without opening anything.
            return true;
        }
        startActivity(targetIntent);
        return true;
    }

    private void onMenuClick(View view) {
        if (popupMenu != null) {
            popupMenu.show();
        }
    }

    private void onControlPermissionRequested(String requestId) {
        // The request id is not used; only the dialog is shown.
        showControlPermissionDialog();
    }

    private void fillClipboardCode() {
        // 输入错误次数达到10次时不自动填充剪贴板中的验证码
        int errorCount = AppPreferences.getInstance().getInt("input_error_count", 0);
        // The count is read from AppPreferences under input_error_count, defaulting to 0; for
        // example 9 still fills, 10 does not.
        if (errorCount >= MAX_CODE_ERROR_COUNT_LIMIT) {
            return;
        }

        String clipboardCode = CommonUtils.getClipboardVerificationCode();
        codeEditText.setText(clipboardCode);
    }

    private void showConnectingStatus() {
        showTipText(getResources().getString(R.string.connecting));
    }

    private void onErrorLabelClick(View view) {
        ErrorInfoLabelView.ErrorType errorType = errorInfoLabelView.getErrorType();
        if (errorType == ErrorInfoLabelView.ErrorType.SET_NETWORK) {
            // Only the SET_NETWORK error opens network settings; other types are just logged.
            NetworkUtil.openNetworkSettings(this);
        } else {
            Logger2.info(TAG, "top label view click type" + errorInfoLabelView.getErrorType());
        }
    }

    private void showErrorTip(String text) {
        // Clearing the code and resuming text changes lets the user type a fresh code after the
        // error.
        showErrorText(text);
        verifyCodeView.clearCode();
        verifyCodeView.resumeTextChanges();
    }

    private void showErrorText(String text) {
        tipsTextView.setVisibility(View.VISIBLE);
        tipsTextView.setText(text);
        tipsTextView.setTextColor(getColor(R.color.hwedittext_color_error));
    }

    private void showTipText(String text) {
        tipsTextView.setVisibility(View.VISIBLE);
        tipsTextView.setText(text);
        // Normal tips use the foreground color, while showErrorText uses the error color on the
        // same view.
        tipsTextView.setTextColor(getApplicationContext().getColor(R.color.magic_color_fg));
    }

    private void onClipboardChanged() {
        if (!sharing) {
            // Also called from onResume; the fill waits 500 ms and is skipped entirely while
            // sharing.
            mainHandler.postDelayed(this::fillClipboardCode, 500);
        }
    }

    /**
     * 显示控制权限弹窗
     */
    private void showControlPermissionDialog() {
        String title = DesktopApp.getContext().getString(R.string.access_permission_message);
        String positiveText = DesktopApp.getContext().getString(R.string.dialog_share_protect_app);
        String negativeText = DesktopApp.getContext().getString(R.string.dialog_share_not_protect_app);

        // Built from the application context, not this activity; the listener is attached before
        // show, so both buttons reach it.
        DialogHelper dialogHelper = new DialogHelper(DesktopApp.getContext());
        Dialog alertDialog = dialogHelper.createAccessDialog(null, title,
                positiveText, negativeText, true, false);

        dialogHelper.setButtonListener(new DialogButtonListener() {
            @Override
            public void onPositiveClick(DialogInterface dialog, int which) {
                // Flagged before requesting, so onStart can finish the grant when the permission
                // flow returns to this screen.
                controlPermissionPending = true;
                connectionManager.requestPermission(5,
                    ConnectActivity.this);
            }

            @Override
            public void onNegativeClick(DialogInterface dialog, int which) {
                // Declining only notifies the remote side; local state is unchanged.
                MessageSender.sendUserRejectControl();
            }
        });

        alertDialog.show();
    }

    private void showSharingState() {
        showTipText(getString(R.string.share_desktop));
        disableCodeInput();
        connectBelowText.setVisibility(View.INVISIBLE);
        // sharing becomes true only after the view changes, and onShareConnected's guard checks it
        // from the next event on.
        sharing = true;
    }

    private void showDisconnectedState() {
        connectBelowText.setVisibility(View.VISIBLE);
        verifyCodeView.setVisibility(View.VISIBLE);
        if (!connectPending) {
            showTipText(connectCode);
        }
        sharing = false;
        enableCodeInput();
    }

    private void updateNetworkView(boolean available) {
        // With no network the tip is hidden and the error label offers network settings; with a
        // network the label is hidden and the tip returns.
        if (!available) {
            tipsTextView.setVisibility(View.GONE);
            errorInfoLabelView.setVisibility(View.VISIBLE);
            errorInfoLabelView
                .showError(getResources().getString(R.string.no_network),
                    ErrorInfoLabelView.ErrorType.SET_NETWORK);
        } else {
            tipsTextView.setVisibility(View.VISIBLE);
            errorInfoLabelView.setVisibility(View.GONE);
        }
    }

    /**
     * 拒绝共享屏幕时的回调
     *
     * @param userReject 用户是否手动拒绝
     */
    public void onSharePermissionRejected(boolean userReject) {
        // userReject is true from the share dialog's negative button and false when system capture
        // consent was denied; both paths reset the screen, tell the remote side control is closed
        // and stop the RTC session.
        if (userReject) {
            Logger2.error(TAG, "user agree system permission, but reject my share permission dialog.");
        }
        StatReporter.report(10);
        onConnectReset();
        MessageSender.sendUserCloseControl();
        RtcAdapter.getInstance().stopSession();
    }

    /**
     * 同意共享屏幕时的回调
     */
    public void onShareAccepted() {
        StatReporter.report(11);
        connectionManager.acceptShare();
    }

    @Override
    public void requestScreenCapture(int requestCode) {
        // The manager is kept in the static field for onActivityResult; the result comes back
        // there with this requestCode, and only 100 is handled.
        mediaProjectionManager = (MediaProjectionManager) getSystemService(
                Context.MEDIA_PROJECTION_SERVICE);
        Intent screenCaptureIntent = mediaProjectionManager.createScreenCaptureIntent();
        startActivityForResult(screenCaptureIntent, requestCode);
    }

    @Override
    public void onConnectReset() {
        // Restores the code prompt built in initViews and re-enables input.
        showTipText(connectCode);
        enableCodeInput();
    }

    @Override
    public void onVerifyFailed(String errorMessage) {
        // Shows the no-network label alongside the error tip and reports the failure.
        errorInfoLabelView.setVisibility(View.VISIBLE);
        errorInfoLabelView.showError(getResources().getString(R.string.no_network),
                ErrorInfoLabelView.ErrorType.SET_NETWORK);
        verifyCodeView.resumeTextChanges();
        showErrorTip(errorMessage);
        ReportPoint.getInstance().reportError("VERIFY_GET_ROOM_ID_FAIL", "verify fail");
    }

    @Override
    public void onCodeError(int errorCount) {
        verifyCodeView.resumeTextChanges();

        // For example, errorCount 2 shows the wrong-code message, 6 gives remainingAttempts 4 for
        // the plural text, and 0 or 10 and above fall to the last branch.
        if (errorCount > 0 && errorCount <= MAX_CODE_ERROR_COUNT) { // 输错共享码1-3次
            showErrorTip(getString(R.string.connection_code_error));
            Logger2.error(TAG, getString(R.string.connection_code_error));
        } else if (errorCount > MAX_CODE_ERROR_COUNT && errorCount < MAX_CODE_ERROR_COUNT_LIMIT) { // 输错共享码4-9次
            StatReporter.report(7);
            // remainingAttempts is both the plural quantity and the first format argument; the
            // second argument is 1.
            int remainingAttempts = MAX_CODE_ERROR_COUNT_LIMIT - errorCount;
            showErrorTip(getResources().getQuantityString(R.plurals.error_count_string, remainingAttempts,
                remainingAttempts, 1));
        } else { // 其余情况记录超限时间戳并刷新连接状态
            // The overrun time is saved before the connect state is refreshed.
            AppPreferences.getInstance()
                .putLong("input_over_timestamp", System.currentTimeMillis());
            connectionManager.refreshConnectState();
        }
    }

    @Override
    public void onRoomIdError() {
        // A room-id error is handed back to ConnectionManager as a verify failure.
        connectionManager.onVerifyFailed();
        ReportPoint.getInstance().reportError("VERIFY_GET_ROOM_ID_ERROR");
    }

    @Override
    public void onConnectFailed(String errorText) {
        verifyCodeView.resumeTextChanges();
        showErrorTip(errorText);
    }

    @Override
    public void onConnecting(String message) {
        // The tip is set on the UI thread, while text changes are paused on the calling thread so
        // the code can't change mid-connect; the error and reset paths resume them.
        runOnUiThread(this::showConnectingStatus);
        verifyCodeView.pauseTextChanges();
    }


    /**
     * 显示共享屏幕确认弹窗
     */
    public void showShareDialog() {
        String title = getString(R.string.share_screen);
        String message = getString(R.string.screen_share_content);
        String positiveText = getString(R.string.share);
        String negativeText = getString(R.string.cancel);

        // createShareDialog shows the dialog. The listener is set afterwards, so it must be
        // in place before any button is clicked.
        DialogHelper dialogHelper = new DialogHelper(DesktopApp.getContext());
        dialogHelper.createShareDialog(title, message, positiveText, negativeText, true);
        dialogHelper.setButtonListener(new DialogButtonListener() {
            @Override
            public void onPositiveClick(DialogInterface dialog, int which) {
                onShareAccepted();
            }

            @Override
            public void onNegativeClick(DialogInterface dialog, int which) {
                onSharePermissionRejected(true);
            }
        });
    }


    /**
     * 验证码输入
     */
    private final OnCodeListener verifyCodeListener = new OnCodeListener() {
        @Override
        public void onCodeComplete(String code) {
            if (connectionManager == null) {
                return;
            }
            // Empty or non-six-digit codes are dropped without any message; valid ones go to
            // ConnectionManager and are reported.
            boolean isValidCode = !TextUtils.isEmpty(code) && CommonUtils.isSixDigitCode(code);
            if (isValidCode) {
                connectionManager.setInputCode(code);
                ReportPoint.getInstance().reportVerbose("INPUT_VERIFY", code);
            }
        }
    };

    @SuppressLint("StringFormatInvalid")
    @Override
    public void onCodeLimited() {
        // Input stays disabled and the tip shows a wait; timerHours fills the format argument of
        // try_one_hour_later.
        disableCodeInput();
        verifyCodeView.clearCode();

        int timerHours = 1;
        showTipText(getString(R.string.try_one_hour_later, timerHours));
    }

    protected void startKeepAliveService() {
        Intent keepAliveIntent = new Intent(this, MediaProjectionAndKeepAliveService.class);
        // startForegroundService requires the service to call startForeground promptly, or the
        // system stops it.
        startForegroundService(keepAliveIntent);
    }

    @Override
    public void onRoomIdSuccess() {
        connectionManager.onRoomIdReady();
        ReportPoint.getInstance().reportInfo("VERIFY_GET_ROOM_ID_SUCCESS");
    }

    protected void stopKeepAliveService() {
        Intent keepAliveIntent = new Intent(getApplicationContext(), MediaProjectionAndKeepAliveService.class);
        stopService(keepAliveIntent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_connect;
    }

    @Override
    protected void initViews() {
        // 输入验证码后的处理
        verifyCodeView = findViewById(R.id.tv_verify_code);
        verifyCodeView.setOnCodeListener(verifyCodeListener);
        errorInfoLabelView = findViewById(R.id.error_info_label_view);
        errorInfoLabelView.setOnClickListener(view -> onErrorLabelClick(view));

        tipsTextView = findViewById(R.id.tv_tips);
        String formatMessage = String.format(Locale.ROOT, getString(R.string.input_connect_code),
                "55501");
        // The formatted prompt is kept in connectCode so the reset and disconnect paths can
        // restore it.
        connectCode = formatMessage;
        tipsTextView.setText(formatMessage);
        connectBelowText = findViewById(R.id.connect_below_tv);
        versionTextView = findViewById(R.id.connect_version_tv);
        versionTextView.setText(getString(R.string.about_version,
                AppInfoHelper.getInstance().getVersionName(this)));
        // This edit text is what enable/disableCodeInput and the clipboard fill act on.
        codeEditText = verifyCodeView.getEditText();
        menuIcon = findViewById(R.id.iv_menu);
        menuIcon.setOnClickListener(view -> onMenuClick(view));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger2.debug(TAG, "onActivityResult requestCode = " + requestCode
            + ", resultCode = " + resultCode);

        // 用户同意系统分享屏幕
        if (requestCode == 100 && resultCode ==
            Activity.RESULT_OK) {
            Logger2.debug(TAG,
                "onActivityResult user agree system share permission. start me share permission dialog.");
            // 创建投屏对象并开始共享
            projection = new ManagerMediaProjection(data, mediaProjectionManager);
            connectionManager.prepareShare();
            connectionManager.startCapture(projection, new DisplayInfoProvider(getApplicationContext()));
            connectionManager.setProjection(projection);
            connectionManager.startSharing();
            // The confirmation dialog appears only if sharing is not already running.
            if (!connectionManager.isSharing()) {
                showShareDialog();
            } else {
                Logger2.info(TAG, "share is stared,is sharing.");
            }
        }
        // 用户拒绝系统分享屏幕
        else if (requestCode == 100) {
            Logger2.error(TAG, "onActivityResult user reject system share permission. stop service.");
            mediaProjectionManager = null;
            onSharePermissionRejected(false);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCallback activityCallback = new ActivityCallback(this);
        ActivityHelper.setup(this, activityCallback);

        // 列表菜单
        setupPopupMenu();

        // 事件、网络变化、本地化及剪贴板监听器
        setupListeners();

        // 修复之前记录的数据
        repairRecordData();

        // 重启保活服务
        stopKeepAliveService();
        startKeepAliveService();

        // Created after the listeners are set up. Callbacks that arrive before this point see
        // null, which onCodeComplete checks for.
        connectionManager = new ConnectionManager(this);

        ReportPoint.getInstance().reportVerbose("CONNECT_ACTIVITY_INIT");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (popupMenu != null) {
            popupMenu.dismiss();
        }
        // The manager is marked disconnected, released and destroyed, in that order.
        if (connectionManager != null) {
            connectionManager.markDisconnected();
            connectionManager.release();
            connectionManager.destroy();
        }
        if (eventListener != null) {
            IntEventDispatcher.getInstance().removeListener(eventListener);
            eventListener = null;
        }
        if (clipChangedListener != null) {
            ClipboardManager clipboardManager = SystemServiceProvider.getInstance(this).getClipboardManager();
            if (clipboardManager != null) {
                clipboardManager.removePrimaryClipChangedListener(clipChangedListener);
            }
            clipChangedListener = null;
        }

        CleanupHelper.cleanup();

        // 移除网络监听
        NetworkMonitor.getInstance().removeListeners();

        Logger2.debug(TAG, "ConnectActivity on destroy");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sends the task to the background instead of finishing, keeping the connection and
        // listeners alive.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only intents carrying share_get_control_permission open the control dialog.
        CommonUtils.getStringExtraOptional(intent, "share_get_control_permission")
            .ifPresent(this::onControlPermissionRequested);
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        // Each return to the foreground re-checks the network, connect state, overlay permission
        // and clipboard.
        boolean isNetworkAvailable = NetworkUtil.getNetworkType() != NetworkType.NONE;
        updateNetworkView(isNetworkAvailable);

        // 刷新连接状态
        connectionManager.refreshConnectState();

        // 检查并请求悬浮窗权限
        if (!Settings.canDrawOverlays(this)) {
            showFloatPermissionDialog();
        }

        onClipboardChanged();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs when the screen returns after the control-permission request; the grant is applied
        // only if ConnectionManager still has one pending, and the flag is cleared either way.
        if (controlPermissionPending) {
            if (connectionManager.hasControlPending()) {
                connectionManager.openControlPermission();
                MessageSender.sendUserAgreeControl();
                Logger2.error(TAG, "SunLoginSDK open control permission success by onStart.");
                moveTaskToBack(true);
            }
            controlPermissionPending = false;
        }
    }

    private class ShareEventListener implements IntEventDispatcher.IntEventListener {
        @Override
        public void onEvent(int what, int status) {
            // Event 2 only reports a state; status is read only for event 4, as the error code.
            switch (what) {
                case 1:
                    onShareConnected();
                    break;
                case 2:
                    StatReporter.reportState(1);
                    break;
                case 3:
                    onShareDisconnected();
                    break;
                case 4:
                    onConnectError(status);
                    break;
                default:
                    break;
            }
        }
    }
}
