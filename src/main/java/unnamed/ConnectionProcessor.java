package unnamed;

/**
 * MagicOS counterpart of ActivityNotifier: passes the front app's package name to the listener
 * until stopped.
 */
public class ConnectionProcessor {
    private PackageListener listener;

    private boolean stopped = false;

    public ConnectionProcessor(PackageListener listener) {
        this.listener = listener;
    }

    public void onPackageChanged(String packageName) {
        if (!stopped && listener != null && !ValueUtils.isEmpty(packageName)) {
            listener.onPackageChanged(packageName);
        }
    }

    public void stop() {
        stopped = true;
    }

    public void release() {
        stopped = true;
        listener = null;
    }
}
