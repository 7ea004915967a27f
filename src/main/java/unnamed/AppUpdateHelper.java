/*
 * Checks the app store for a newer version of this app and shows an update dialog.
 * checkUpdateAsync starts a new thread that calls fetchAppStoreVersion. That method asks
 * AppStoreInfoUtils about the app's own package and, once the reply parses, hands an
 * AppVersionInfo to the UpdateCallback. showUpdateDialog is called separately with a version
 * string and a byte size. In its dialog, the update button opens the app detail screen through
 * DeviceStateUtil, and the later button only closes the dialog.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.hihonor.remotedesktop.DesktopApp;
import com.hihonor.remotedesktop.net.OkHttpCallBack;
import com.hihonor.remotedesktop.phone.R;
import com.hihonor.uikit.hwtextview.widget.HwTextView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 检查更新Util.
 */
public class AppUpdateHelper {

    private static final String TAG = "i2";

    /**
     * 在后台线程获取应用市场版本
     */
    public static void checkUpdateAsync(Activity activity, UpdateCallback updateCallback) {
        // Each call starts a new thread. The callbacks then fire on whatever thread
        // AppStoreInfoUtils invokes the OkHttpCallBack on, which need not be the UI thread.
        new Thread(() -> doCheckUpdate(activity, updateCallback)).start();
    }

    /**
     * 获取应用市场版本
     */
    public static AppVersionInfo fetchAppStoreVersion(Context context, final UpdateCallback callback) {
        // This same object is returned at once and filled in by success, so its fields hold store
        // values only after onSuccess has been called.
        final AppVersionInfo info = new AppVersionInfo();
        OkHttpCallBack<String> response = new OkHttpCallBack<String>() {
            @Override
            public void failure(int errorType, Exception exception) {
                Logger2.error(TAG, "netError");
                callback.onError(errorType);
            }

            @Override
            public void success(String data) {
                // A null body is logged and returns without calling either callback method, so the
                // caller hears nothing for this request.
                if (data == null) {
                    Logger2.error(TAG, "data info : is null");
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String version = jsonObject.optString("version");
                    // Empty version strings and sizes of zero or less are not stored, which leaves
                    // the AppVersionInfo defaults, but onSuccess still runs; for example, a reply
                    // of {"size":0} reports success with neither field set.
                    if (!TextUtils.isEmpty(version)) {
                        info.setVersion(version);
                    }
                    int size = jsonObject.optInt("size");
                    if (size > 0) {
                        info.setSize(size);
                    }
                    callback.onSuccess(info);
                } catch (JSONException exception) {
                    // Malformed JSON is only logged, and neither onSuccess nor onError runs.
                    Logger2.error(TAG, "JSONException");
                }
                Logger2.info(TAG, "get app store version data success.");
            }
        };
        // The query uses this app's own package name, and results come back only through the
        // response callback above.
        AppStoreInfoUtils.queryAppInfo(context, context.getPackageName(), null, response);
        return info;
    }

    private static void doCheckUpdate(Activity activity, UpdateCallback updateCallback) {
        fetchAppStoreVersion(activity, updateCallback);
    }

    /**
     * 点击升级
     */
    private static void onUpdateClick(AlertDialog dialog, View view) {
        openAppDetail();
        dialog.dismiss();
    }

    /**
     * 稍后点击
     */
    private static void onLaterClick(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * 打开跳转到应用详情界面
     */
    private static void openAppDetail() {
        DeviceStateUtil.launchAppDetail(DesktopApp.getAppContext(), DesktopApp.getAppContext().getPackageName());
    }

    @SuppressLint("SetTextI18n")
    public static void showUpdateDialog(Activity activity, String newVersion, long size) {
        // Nothing is shown when the activity is missing, finishing or destroyed, since an
        // AlertDialog needs a live window to attach to.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // The raw byte count is formatted with a 1024*1024 divisor and 2 as the last argument, and
        // the result is shown followed by MB.
        double appSize = DeviceStateUtil.formatSize(size, 1024 * 1024, 2);
        View v = LayoutInflater.from(activity).inflate(R.layout.update_version_layout, null, false);
        HwTextView updateSize = v.findViewById(R.id.update_size);
        HwTextView updateTip = v.findViewById(R.id.update_tip);
        HwTextView negativeButton = v.findViewById(R.id.btn_mNegative);
        HwTextView positiveButton = v.findViewById(R.id.btn_mPositive);
        negativeButton.setVisibility(View.VISIBLE);
        positiveButton.setVisibility(View.VISIBLE);
        // Both button labels are upper-cased with the default locale.
        positiveButton.setText(activity.getString(R.string.dialog_update).toUpperCase());
        negativeButton.setText(activity.getString(R.string.dialog_tell_you_later).toUpperCase());
        HwTextView updateVersion = v.findViewById(R.id.update_version);
        updateVersion.setText(activity.getString(R.string.dialog_version) + " " + newVersion);
        updateSize.setText(activity.getString(R.string.dialog_version_size) + " " + appSize + " MB");
        updateTip.setText(activity.getString(R.string.dialog_update_content));
        HwTextView content = v.findViewById(R.id.update_content);
        content.setText(activity.getString(R.string.dialog_update_content_detail, 1));
        HwTextView downloadTip = v.findViewById(R.id.update_download_tip);
        // The download tip embeds the update button's own label, so the text names the button the
        // user is told to press.
        downloadTip.setText(activity.getString(R.string.update_dialog_download_tip, activity.getString(R.string.dialog_update)));
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(v).setTitle(activity.getString(R.string.dialog_new_version_found)).create();
        dialog.show();
        // Listeners are attached after show and both act on this local dialog. Touching outside
        // does not close it, but other cancel paths such as the back key are left at their
        // defaults.
        positiveButton.setOnClickListener(w -> onUpdateClick(dialog, w));
        dialog.setCanceledOnTouchOutside(false);
        negativeButton.setOnClickListener(w -> onLaterClick(dialog, w));
    }
}
