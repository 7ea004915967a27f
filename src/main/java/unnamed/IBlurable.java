package unnamed;

import android.content.Context;
import android.view.View;

/**
 * A widget whose background can be blurred through an HnBlurSwitch.
 */
public interface IBlurable {
    View getBlurView();

    /**
     * The blur type the widget's HnBlurSwitch is built with.
     */
    int getBlurGrade(Context context);

    void applyBlurEnable(HnBlurSwitch hnBlurSwitch, boolean enable);

    void setViewBlurEnable(boolean enable);
}
