package unnamed;

import android.content.res.Configuration;

import com.hihonor.remotedesktop.DesktopApp;

/**
 * Screen type sent to the helper: 0 phone, 1 tablet, 2 PC cast mode.
 */
public class ScreenTypeHelper {
    public static int getScreenType() {
        if (CompatibleUtils.isPcCastMode()) {
            return 2;
        }
        Configuration configuration = DesktopApp.getContext().getResources().getConfiguration();
        return configuration.smallestScreenWidthDp >= 600 ? 1 : 0;
    }
}
