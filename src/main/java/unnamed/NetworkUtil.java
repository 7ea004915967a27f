/*
 * Reports the device's current network type and opens the system network settings screen.
 * getNetworkType gets the ConnectivityManager from the application context, reads the active
 * network's capabilities and maps them to a NetworkType. It returns NONE when there is no manager,
 * no active network, no capabilities or an unrecognised transport. isNetworkAvailable builds on
 * that result, and openNetworkSettings logs instead of throwing when the settings screen cannot be
 * started.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.provider.Settings;

import com.hihonor.remotedesktop.DesktopApp;
import com.hihonor.remotedesktop.net.NetworkType;

import java.util.Optional;

public class NetworkUtil {
    /**
     * 获取网络连接类型
     *
     * @return 网络连接类型
     */
    public static NetworkType getNetworkType() {
        Optional<ConnectivityManager> cmOpt = NetworkUtil.getConnectivityManager();
        if (cmOpt.isPresent()) {
            ConnectivityManager cm = cmOpt.get();
            Network activeNetwork = cm.getActiveNetwork();
            if (activeNetwork != null) {
                // getNetworkCapabilities can return null for a network that has just gone away,
                // and the helper maps that to NONE.
                return getTypeFromCapabilities(cm.getNetworkCapabilities(activeNetwork));
            }
        }

        return NetworkType.NONE;
    }

    public static Optional<ConnectivityManager> getConnectivityManager() {
        // Gives an empty Optional, not an exception, when the service is missing or has another
        // type.
        Object systemService = DesktopApp.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (systemService instanceof ConnectivityManager) {
            return Optional.of((ConnectivityManager) systemService);
        }
        return Optional.empty();
    }

    private static NetworkType getTypeFromCapabilities(NetworkCapabilities nt) {
        if (nt == null) {
            return NetworkType.NONE;
        }
        // Wi-Fi is tested first, so a network reporting both Wi-Fi and cellular transports counts
        // as WIFI; other transports, such as Ethernet, fall to NONE.
        if (nt.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return NetworkType.WIFI;
        } else if (nt.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return NetworkType.CELLULAR;
        } else {
            return NetworkType.NONE;
        }
    }

    /**
     * 是否有网络
     *
     * @return true:有网络
     */
    public static boolean isNetworkAvailable() {
        NetworkType type = NetworkUtil.getNetworkType();
        // True only for WIFI or CELLULAR, the two values other than NONE that getNetworkType can
        // yield.
        return !NetworkType.NONE.equals(type);
    }

    /**
     * 打开设置界面
     *
     * @param context 上下文
     */
    public static void openNetworkSettings(Context context) {
        Intent networkSettings = new Intent();
        // Pinned to the settings package, so when no activity there matches, startActivity throws
        // ActivityNotFoundException and the default message is logged.
        networkSettings.setPackage("com.android.settings");
        String message = "NetworkSettings activity not found";
        try {
            networkSettings.setAction(Settings.ACTION_WIRELESS_SETTINGS);
            // The name of the extra depends on CompatibleUtils.isMagicOs(); its value is always
            // true.
            networkSettings.putExtra(CompatibleUtils.isMagicOs()
                    ? "use_magic_ui"
                    : "use_emui_ui", true);
            context.startActivity(networkSettings);
            // Returns after a successful start so only failures reach the log.
            return;
        } catch (SecurityException securityException) {
            // A SecurityException replaces the message; an ActivityNotFoundException keeps the
            // initial one.
            message = "SecurityException when start Settings activity for network";
        } catch (ActivityNotFoundException activityNotFoundException) {
            // Not found
        }
        Logger2.log("NetworkUtil", message);
    }
}
