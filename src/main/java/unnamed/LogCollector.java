package unnamed;

/**
 * Takes the status lines of an active session; nothing reads them, so none are kept.
 */
public class LogCollector {
    private static volatile LogCollector instance;

    public static LogCollector getInstance() {
        if (instance == null) {
            synchronized (LogCollector.class) {
                if (instance == null) {
                    instance = new LogCollector();
                }
            }
        }
        return instance;
    }

    public void add(String line) {
    }
}
