/*
 * Maps keys by object identity in a fixed array of buckets. System.identityHashCode masked to the
 * table size picks the bucket, and each bucket is a singly linked chain with new entries pushed at
 * its head. The table never grows, so chains simply lengthen.
 */
package unnamed;

public class IdentityHashTable<K, V>
{
    protected static final class Entry<K, V>
    {
        public final K key;
        public V value;
        public final Entry<K, V> next;
        public final int hash;

        public Entry(K aKey, V aValue, int aHash, Entry<K, V> aNext)
        {
            key = aKey;
            value = aValue;
            next = aNext;
            hash = aHash;
        }
    }

    private final Entry<K,V>[] table;
    private final int mask;

    public IdentityHashTable()
    {
        this(8192);
    }

    /**
     * count is expected to be a power of two so that hash & mask spans every bucket; the default
     * 8192 gives mask 8191, the low 13 bits.
     */
    public IdentityHashTable(int count)
    {
        mask = count - 1;
        table = new Entry[count];
    }

    /**
     * Linear scan of all chains; returns the first Class key whose getName matches, else null.
     */
    public Class findClassByName(String name)
    {
        for (int a = 0; a < table.length; a++)
        {
            Entry<K,V> chain = table[a];
            if (chain == null)
                continue;

            Entry<K,V> e = chain;
            while(e != null)
            {
                K k = e.key;
                if (k instanceof java.lang.Class)
                {
                    Class c = (Class)k;
                    String n = c.getName();
                    if (n.equals(name))
                        return c;
                }
                e = e.next;
            }
        }
        return null;
    }

    public final V get(K key)
    {
        int hash = System.identityHashCode(key);
        int index = hash & mask;

        Entry<K,V> chain = table[index];
        Entry<K, V> e = chain;

        while (e != null)
        {
            // Reference match only; a null result also covers a stored null value.
            if (key == e.key)
                return e.value;
            e = e.next;
        }
        return null;
    }

    public boolean put(K key, V value)
    {
        int hash = System.identityHashCode(key);
        int index = hash & mask;

        Entry<K, V> chain = table[index];
        Entry<K, V> e = chain;
        while (e != null)
        {
            // An existing key keeps its entry and gets the new value, returning true; a new key
            // returns false.
            if (key == e.key)
            {
                e.value = value;
                return true;
            }
            e = e.next;
        }

        table[index] = new Entry<K, V>(key, value, hash, table[index]);
        return false;
    }
}
