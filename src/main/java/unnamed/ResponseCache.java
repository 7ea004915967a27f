/*
 * Holds StyleRegistry objects by name together with a key and a timestamp for the cached set. get
 * returns null for unknown names.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ResponseCache {
    private String key;
    private long timestamp;
    private Map<String, StyleRegistry> cache = new HashMap<>(16);

    public StyleRegistry get(String name) {
        return this.cache.get(name);
    }

    /**
     * Empties the map but leaves key and timestamp unchanged.
     */
    public void clear() {
        Map<String, StyleRegistry> map = this.cache;
        if (map != null) {
            map.clear();
        }
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void put(String name, StyleRegistry styleRegistry) {
        this.cache.put(name, styleRegistry);
    }

    public String getKey() {
        return this.key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
