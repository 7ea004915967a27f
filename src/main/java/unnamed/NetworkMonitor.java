package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import com.hihonor.remotedesktop.DesktopApp;
import com.hihonor.remotedesktop.net.NetworkType;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Watches the default network. Screens add listeners (addListener/removeListeners); the socket
 * registers its own (register/unregister); the two lists are kept apart.
 */
public class NetworkMonitor {
    private static volatile NetworkMonitor instance;

    private final List<NetworkListener> screenListeners = new CopyOnWriteArrayList<>();

    private final List<NetworkListener> socketListeners = new CopyOnWriteArrayList<>();

    private ConnectivityManager.NetworkCallback networkCallback;

    public interface NetworkListener {
        void onNetworkChanged(boolean isConnected, NetworkType networkType);
    }

    public static NetworkMonitor getInstance() {
        if (instance == null) {
            synchronized (NetworkMonitor.class) {
                if (instance == null) {
                    instance = new NetworkMonitor();
                }
            }
        }
        return instance;
    }

    public void addListener(NetworkListener listener) {
        screenListeners.add(listener);
        startWatching();
    }

    public void removeListeners() {
        screenListeners.clear();
        stopWatchingIfIdle();
    }

    public void register(NetworkListener listener) {
        if (!socketListeners.contains(listener)) {
            socketListeners.add(listener);
        }
        startWatching();
    }

    public void unregister(NetworkListener listener) {
        socketListeners.remove(listener);
        stopWatchingIfIdle();
    }

    private ConnectivityManager getConnectivityManager() {
        return (ConnectivityManager) DesktopApp.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    private synchronized void startWatching() {
        ConnectivityManager manager = getConnectivityManager();
        if (networkCallback != null || manager == null) {
            return;
        }
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
                NetworkType type = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        ? NetworkType.WIFI : NetworkType.CELLULAR;
                notifyListeners(true, type);
            }

            @Override
            public void onLost(Network network) {
                notifyListeners(false, NetworkType.NONE);
            }
        };
        manager.registerDefaultNetworkCallback(networkCallback);
    }

    private synchronized void stopWatchingIfIdle() {
        ConnectivityManager manager = getConnectivityManager();
        if (networkCallback == null || !screenListeners.isEmpty() || !socketListeners.isEmpty()) {
            return;
        }
        if (manager != null) {
            manager.unregisterNetworkCallback(networkCallback);
        }
        networkCallback = null;
    }

    private void notifyListeners(boolean connected, NetworkType type) {
        for (NetworkListener listener : screenListeners) {
            listener.onNetworkChanged(connected, type);
        }
        for (NetworkListener listener : socketListeners) {
            listener.onNetworkChanged(connected, type);
        }
    }
}
