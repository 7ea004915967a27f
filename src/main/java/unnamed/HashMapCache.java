/*
 * Indexes each cache node in a HashMap by its key, so findNode, contains and getEntry are plain
 * map lookups. putIfAbsent adds a node through appendNode only for a new key, and remove clears
 * the key from both the base cache and the index.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * 根据map实现的缓存
 */
public class HashMapCache<K, V> extends AbstractMapCache<K, V> {

    private HashMap<K, AbstractMapCache.CacheNode<K, V>> nodes = new HashMap<>();

    @Override
    protected AbstractMapCache.CacheNode<K, V> findNode(K key) {
        return nodes.get(key);
    }

    public boolean contains(K key) {
        return nodes.containsKey(key);
    }

    @Override
    public V putIfAbsent(K key, V value) {
        // An existing key keeps its stored value and the passed value is dropped; null comes back
        // only when a node was added.
        AbstractMapCache.CacheNode<K, V> insert = findNode(key);
        if (insert != null) {
            return insert.value;
        }
        nodes.put(key, appendNode(key, value));
        return null;
    }

    @Override
    public V remove(K key) {
        V val = super.remove(key);
        nodes.remove(key);
        return val;
    }

    public Map.Entry<K, V> getEntry(K key) {
        if (contains(key)) {
            return nodes.get(key);
        }
        return null;
    }
}
