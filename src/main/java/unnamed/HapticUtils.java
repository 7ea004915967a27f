package unnamed;

import android.view.View;

/**
 * Haptic feedback of the kit widgets.
 */
public class HapticUtils {
    private HapticUtils() {
    }

    /**
     * Plays the given haptic feedback type on the view.
     *
     * @return whether the view performed it
     */
    public static boolean vibrate(View view, int feedbackType, int flags) {
        if (view == null) {
            return false;
        }
        return view.performHapticFeedback(feedbackType, flags);
    }
}
