package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the status lines of an active session (oldest dropped beyond MAX_LINES).
 */
public class LogCollector {
    private static final int MAX_LINES = 200;

    private static volatile LogCollector instance;

    private final List<String> lines = new ArrayList<>();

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

    public synchronized void add(String line) {
        if (lines.size() >= MAX_LINES) {
            lines.remove(0);
        }
        lines.add(line);
    }

    public synchronized List<String> getLines() {
        return new ArrayList<>(lines);
    }
}
