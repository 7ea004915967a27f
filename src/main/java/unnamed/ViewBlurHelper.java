package unnamed;

import android.content.Context;

/**
 * Switches the blur of an IBlurable widget; the HnBlurSwitch is built on first use, with the
 * widget's blur grade at that moment.
 */
public class ViewBlurHelper {
    private final IBlurable blurable;

    private final Context context;

    private HnBlurSwitch hnBlurSwitch;

    public ViewBlurHelper(IBlurable blurable, Context context) {
        this.blurable = blurable;
        this.context = context;
    }

    public void setBlurEnabled(boolean enable) {
        if (blurable == null || context == null) {
            return;
        }
        if (hnBlurSwitch == null) {
            hnBlurSwitch = new HnBlurSwitch(context, blurable.getBlurView(), blurable.getBlurGrade(context));
        }
        blurable.applyBlurEnable(hnBlurSwitch, enable);
    }
}
