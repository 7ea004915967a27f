package unnamed;

/**
 * MagicOS counterpart of ActivityNotifier. Nothing here reports the front app's package, so the
 * listener is never called.
 */
public class ConnectionProcessor {
    public ConnectionProcessor(PackageListener listener) {
    }

    public void stop() {
    }

    public void release() {
    }
}
