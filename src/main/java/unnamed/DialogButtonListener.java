package unnamed;

import android.content.DialogInterface;

/**
 * Dialog button click callbacks.
 */
public interface DialogButtonListener {
    /**
     * on positive Button Click
     * @param dialogInterface dialogInterface
     * @param which which
     */
    void onPositiveClick(DialogInterface dialogInterface, int which);

    /**
     * on negative Button Click
     * @param dialogInterface dialogInterface
     * @param which which
     */
    void onNegativeClick(DialogInterface dialogInterface, int which);
}
