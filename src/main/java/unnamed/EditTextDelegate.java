package unnamed;

import android.content.Context;

/**
 * Adds nothing to HwSearchHelper; the constructor only forwards the context.
 */
public  class EditTextDelegate extends HwSearchHelper {
    public EditTextDelegate(Context context) {
        super(context);
    }

}
