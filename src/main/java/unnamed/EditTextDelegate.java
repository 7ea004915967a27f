package unnamed;

import android.content.Context;

/**
 * Adds nothing to BaseTransparencyView; the constructor only forwards the context.
 */
public  class EditTextDelegate extends BaseTransparencyView {
    public EditTextDelegate(Context context) {
        super(context);
    }

}
