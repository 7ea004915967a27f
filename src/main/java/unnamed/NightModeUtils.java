package unnamed;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Reads the night mode of the context's configuration.
 */
public class NightModeUtils {
    private NightModeUtils() {
    }

    public static boolean isNightMode(Context context) {
        if (context == null) {
            return false;
        }
        int nightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES;
    }
}
