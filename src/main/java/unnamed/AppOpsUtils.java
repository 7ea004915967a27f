/*
 * Static wrappers over AppOpsManager: one maps a permission to its app-op name, the other records
 * a proxied use of an app-op for a package and returns the resulting mode.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;

/**
 * 权限操作记录工具类
 */
public final class AppOpsUtils {
    /**
     * 记录权限操作
     */
    public static int noteProxyOp(Context context, String op, String packageName) {
        AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
        // The NoThrow variant reports a denial through the returned mode instead of throwing
        // SecurityException.
        return appOpsManager.noteProxyOpNoThrow(op, packageName);
    }

    /**
     * 权限转换为权限操作
     */
    public static String toAppOpName(String permission) {
        return AppOpsManager.permissionToOp(permission);
    }
}
