package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Asks for the "display over other apps" permission the floating ball needs.
 */
public class FloatPermissionHelper {
    private static final FloatPermissionHelper INSTANCE = new FloatPermissionHelper();

    public static FloatPermissionHelper getInstance() {
        return INSTANCE;
    }

    public void requestOverlayPermission(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity.getPackageName()));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger2.error("FloatPermissionHelper", "no overlay permission settings.");
        }
    }
}
