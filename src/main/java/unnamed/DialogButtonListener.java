package unnamed;

import android.content.DialogInterface;

/**
 * Dialog button click callbacks.
 */
public interface DialogButtonListener {
    /**
     * on positive Button Click
     * @param dialogInterface dialogInterface
     * @param i i
     */
    void onPositiveClick(DialogInterface dialogInterface, int i);

    /**
     * on negative Button Click
     * @param dialogInterface dialogInterface
     * @param i i
     */
    void onNegativeClick(DialogInterface dialogInterface, int i);
}
