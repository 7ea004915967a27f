/*
 * Shows one process-wide alert that cannot be cancelled and is drawn as an application overlay
 * window. Its positive button stays disabled until a countdown ends. show first tears down any
 * earlier dialog and timer. It then builds the dialog, sets the overlay window type before showing
 * it, and fetches the positive button. The button is either enabled at once or driven by a
 * one-second CountDownTimer that rewrites its label each tick and enables it when the timer
 * finishes. The singleton's fields hold the dialog, window, button, label and timer between calls,
 * and dismiss cancels the timer and drops them.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.hihonor.remotedesktop.phone.R;

public class ForceNoticeDialog {

    private static final String TAG = "yd";
    /**
     * Volatile so the double-checked locking in getInstance never hands out a reference to a
     * half-built object.
     */
    private static volatile ForceNoticeDialog instance;
    private AlertDialog dialog;
    private Window dialogWindow;
    private Button confirmButton;
    private String buttonText;
    private CountDownTimer countDownTimer;

    private ForceNoticeDialog() {
    }

    private void applyWindowFlags() {
        // The window is null when show has not created a dialog yet; the type must be set before
        // dialog.show() adds the window.
        if (dialogWindow != null) {
            // 设置窗口类型为应用覆盖层
            dialogWindow.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            CommonUtils.applyOverlayParams(params);
            dialogWindow.setAttributes(params);
        }
    }

    private void startCountdown(int durationSeconds) {
        // Ticks every 1000 ms; for example, with buttonText "OK" and 2400 ms left, the integer
        // division gives 2 and the label reads "OK(2)".
        countDownTimer = new CountDownTimer(durationSeconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int seconds = (int) (millisUntilFinished / 1000);
                if (confirmButton != null && buttonText != null) {
                    confirmButton.setText(buttonText + "(" + seconds + ")");
                }
            }

            @Override
            public void onFinish() {
                // Both references are null once dismiss has run, so a late callback changes
                // nothing.
                if (confirmButton != null && buttonText != null) {
                    confirmButton.setText(buttonText);
                    confirmButton.setClickable(true);
                    confirmButton.setEnabled(true);
                }
            }
        };
        countDownTimer.start();
    }

    public static ForceNoticeDialog getInstance() {
        // The second null check inside the lock stops two threads that both saw null from each
        // creating an instance.
        if (instance == null) {
            synchronized (ForceNoticeDialog.class) {
                if (instance == null) {
                    instance = new ForceNoticeDialog();
                }
            }
        }
        return instance;
    }

    /**
     * Bound as the positive-button listener, so pressing it also cancels any timer and releases
     * the stored references.
     */
    private void onAgreeClicked(DialogInterface dialog, int which) {
        dismiss();
        Logger2.info(TAG, "user agree force notice dialog.");
    }

    public void dismiss() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // The dialog, window, button and label are cleared only while the dialog is showing; a
        // created but hidden dialog keeps its references.
        if (dialog != null && isShowing()) {
            dialog.dismiss();
            dialog = null;
            dialogWindow = null;
            confirmButton = null;
            buttonText = null;
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void show(Context context,
                     String title,
                     String contentText,
                     String buttonText,
                     int countdownSeconds) {
        // Dismisses first, so a second show never leaves the previous dialog or timer running
        // against the new button.
        dismiss();
        this.buttonText = buttonText;
        dialog = new AlertDialog.Builder(context, CompatibleUtils.getAlertDialogStyleId(context))
            .setTitle(title)
            .setMessage(contentText)
            .setPositiveButton(buttonText, this::onAgreeClicked)
            .create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        dialogWindow = dialog.getWindow();
        applyWindowFlags();

        dialog.show();
        // 拿到确定按钮对象
        confirmButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        confirmButton.setTextColor(context.getColor(R.color.magic_functional_red));
        // Zero or a negative count skips the timer and leaves the button usable immediately.
        if (countdownSeconds <= 0) {
            confirmButton.setText(this.buttonText);
            confirmButton.setClickable(true);
            confirmButton.setEnabled(true);
        } else {
            confirmButton.setClickable(false);
            confirmButton.setEnabled(false);
            startCountdown(countdownSeconds);
        }
    }
}
