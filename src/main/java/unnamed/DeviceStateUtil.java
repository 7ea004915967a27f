package unnamed;

import android.content.Context;
import android.os.UserManager;

/**
 * Device state checks.
 */
public class DeviceStateUtil {
    /**
     * True once the user has unlocked the device since it booted, so screen events are only
     * handled for a device in use.
     */
    public static boolean isActive(Context context) {
        UserManager userManager = (UserManager) context.getSystemService(Context.USER_SERVICE);
        return userManager != null && userManager.isUserUnlocked();
    }
}
