package unnamed;

import com.hihonor.remotedesktop.DesktopApp;

/**
 * Where the app keeps its marker files: the shared-preferences folder of its data directory, so a
 * "dev_mode.xml" or "test_mode.xml" there switches the server address (CommonUtils.getBaseMode).
 */
public class AppPaths {
    private AppPaths() {
    }

    public static String getBaseDir() {
        return DesktopApp.getInstance().getDataDir().getPath() + "/shared_prefs";
    }
}
