package unnamed;

/**
 * Holds whether the screen-sharing service is running, so screens outside the connect flow can
 * ask before stopping it.
 */
public class ServiceStateHolder {
    private static final ServiceStateHolder INSTANCE = new ServiceStateHolder();

    private volatile boolean serviceRunning;

    public static ServiceStateHolder getInstance() {
        return INSTANCE;
    }

    public boolean isServiceRunning() {
        return serviceRunning;
    }

    public void setServiceRunning(boolean serviceRunning) {
        this.serviceRunning = serviceRunning;
    }
}
