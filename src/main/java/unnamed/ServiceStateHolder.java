package unnamed;

/**
 * Holds whether the screen-sharing service is running (ShareManager sets it when sharing starts
 * and stops), so screens outside the connect flow can stop it first.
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
