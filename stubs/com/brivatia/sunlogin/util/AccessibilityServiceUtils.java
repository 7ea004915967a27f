// Stand-in for the remote-control SDK's AccessibilityServiceUtils (com.brivatia.sunlogin.util):
// whether the user has turned on the SDK's accessibility service in the system settings.
package com.brivatia.sunlogin.util;

import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.brivatia.sunlogin.service.PermissionAccessibilityService;

public class AccessibilityServiceUtils {
    public static boolean isAccessibilitySettingsOn(Context context) {
        int enabled = Settings.Secure.getInt(context.getContentResolver(),
                Settings.Secure.ACCESSIBILITY_ENABLED, 0);
        if (enabled != 1) {
            return false;
        }
        String services = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        if (TextUtils.isEmpty(services)) {
            return false;
        }
        ComponentName self = new ComponentName(context, PermissionAccessibilityService.class);
        TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(':');
        splitter.setString(services);
        for (String service : splitter) {
            ComponentName enabledService = ComponentName.unflattenFromString(service);
            if (self.equals(enabledService)) {
                return true;
            }
        }
        return false;
    }
}
