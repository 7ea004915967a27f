package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Builds the app's alert dialogs (also called as DialogFactory). The button listener is read when
 * a button is clicked, so it may be set after the dialog is created.
 */
public class DialogHelper {
    private final Context context;

    private DialogButtonListener buttonListener;

    public DialogHelper(Context context) {
        this.context = context;
    }

    /**
     * A builder in the app's alert-dialog style.
     */
    public static AlertDialog.Builder createBuilder(Context context) {
        return new AlertDialog.Builder(context);
    }

    public void setButtonListener(DialogButtonListener listener) {
        this.buttonListener = listener;
    }

    private void onPositiveClick(DialogInterface dialog, int which) {
        if (buttonListener != null) {
            buttonListener.onPositiveClick(dialog, which);
        }
    }

    private void onNegativeClick(DialogInterface dialog, int which) {
        if (buttonListener != null) {
            buttonListener.onNegativeClick(dialog, which);
        }
    }

    /**
     * A dialog built on a non-activity context (the application) needs an overlay window to show.
     */
    private void applySystemAlert(Dialog dialog, boolean isSystemAlert) {
        Window window = dialog.getWindow();
        if (isSystemAlert && window != null) {
            window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        }
    }

    /**
     * The remote-control permission dialog: a title (the question), an optional content view and
     * two buttons. Returned unshown.
     */
    public Dialog createAccessDialog(View contentView, String title, String positiveText,
                                     String negativeText, boolean isSystemAlert, boolean cancelable) {
        AlertDialog.Builder builder = createBuilder(context)
                .setTitle(title)
                .setCancelable(cancelable)
                .setPositiveButton(positiveText, this::onPositiveClick)
                .setNegativeButton(negativeText, this::onNegativeClick);
        if (contentView != null) {
            builder.setView(contentView);
        }
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(cancelable);
        applySystemAlert(dialog, isSystemAlert);
        return dialog;
    }

    /**
     * The share-screen confirmation: title, message and two buttons; it cannot be cancelled and is
     * shown at once.
     */
    public Dialog createShareDialog(String title, String message, String positiveText,
                                    String negativeText, boolean isSystemAlert) {
        AlertDialog dialog = createBuilder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(positiveText, this::onPositiveClick)
                .setNegativeButton(negativeText, this::onNegativeClick)
                .create();
        dialog.setCanceledOnTouchOutside(false);
        applySystemAlert(dialog, isSystemAlert);
        dialog.show();
        return dialog;
    }

    /**
     * A dialog with a custom content view: title from resources, optional message, a negative
     * button (system "Cancel" when negativeText is empty) and a positive button. Returned unshown.
     */
    public Dialog createCustomDialog(int titleId, View contentView, CharSequence message,
                                     String negativeText, String positiveText) {
        AlertDialog.Builder builder = createBuilder(context)
                .setTitle(titleId)
                .setView(contentView)
                .setPositiveButton(positiveText, this::onPositiveClick)
                .setNegativeButton(TextUtils.isEmpty(negativeText)
                        ? context.getString(android.R.string.cancel) : negativeText,
                        this::onNegativeClick);
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        }
        return builder.create();
    }
}
