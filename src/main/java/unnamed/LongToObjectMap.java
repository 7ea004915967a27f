/*
 * Maps long keys to values using two parallel arrays that are kept in ascending key order and
 * searched through v8.b. Removal puts a shared TOMBSTONE object in the value slot and sets the
 * garbage flag. Later calls that need dense indexes, namely size, keyAt and valueAt, first run gc
 * to squeeze the tombstones out. put can reuse a tombstoned slot, and it runs gc only when the
 * arrays are full.
 */
package unnamed;

public class LongToObjectMap<E> implements Cloneable {
    /**
     * The marker for a removed entry, compared by identity so that no stored value can be mistaken
     * for it.
     */
    private static final Object TOMBSTONE = new Object();
    /**
     * Counts the used slots, including tombstones that gc has not yet removed.
     */
    private int count;
    /**
     * True when at least one tombstone may still sit below count.
     */
    private boolean garbage;
    private long[] keys;
    private Object[] values;

    public LongToObjectMap() {
        this(10);
    }

    public LongToObjectMap(int i) {
        this.garbage = false;
        // With a capacity of zero, the map starts on the v8 arrays instead of allocating its own.
        if (i == 0) {
            this.keys = v8.b;
            this.values = v8.c;
            return;
        }
        int idealArraySize = v8.f(i);
        this.keys = new long[idealArraySize];
        this.values = new Object[idealArraySize];
    }

    /**
     * Moves the live entries forward in order and clears each value slot it vacates. For example,
     * keys [1,2,3] with 2 tombstoned become [1,3] and count 2.
     */
    private void gc() {
        int oldCount = this.count;
        long[] keyArray = this.keys;
        Object[] valueArray = this.values;
        int newIndex = 0;
        for (int index = 0; index < oldCount; index++) {
            Object value = valueArray[index];
            if (value != TOMBSTONE) {
                if (index != newIndex) {
                    keyArray[newIndex] = keyArray[index];
                    valueArray[newIndex] = value;
                    valueArray[index] = null;
                }
                newIndex++;
            }
        }
        this.garbage = false;
        this.count = newIndex;
    }

    /**
     * Clears only the value references. The keys and the array capacity are kept, and count is set
     * back to zero.
     */
    public void clear() {
        int oldCount = this.count;
        Object[] valueArray = this.values;
        for (int index = 0; index < oldCount; index++) {
            valueArray[index] = null;
        }
        this.count = 0;
        this.garbage = false;
    }

    @Override
    public LongToObjectMap<E> clone() {
        try {
            LongToObjectMap<E> longToObjectMap = (LongToObjectMap) super.clone();
            // Cloning the arrays lets each copy change its own layout. The stored values
            // themselves stay shared between the two maps.
            longToObjectMap.keys = (long[]) this.keys.clone();
            longToObjectMap.values = (Object[]) this.values.clone();
            return longToObjectMap;
        } catch (CloneNotSupportedException ex) {
            throw new AssertionError(ex);
        }
    }

    @Deprecated
    public void remove(long key) {
        delete(key);
    }

    public E get(long key) {
        return get(key, null);
    }

    /**
     * Compacts first so that i counts only live entries. i should be below size().
     */
    public long keyAt(int i) {
        if (this.garbage) {
            gc();
        }
        return this.keys[i];
    }

    public E valueAt(int i) {
        if (this.garbage) {
            gc();
        }
        return (E) this.values[i];
    }

    public E get(long key, E value) {
        // A result of 0 or more is the key's slot. A negative result is not a hit.
        int binarySearch = v8.b(this.keys, this.count, key);
        if (binarySearch >= 0) {
            Object[] valueArray = this.values;
            Object stored = valueArray[binarySearch];
            if (stored != TOMBSTONE) {
                return (E) valueArray[binarySearch];
            }
        }
        return value;
    }

    /**
     * An existing key is overwritten in place, even if its slot was tombstoned. Otherwise the
     * complement of the search result (~) gives the insertion point.
     */
    public void put(long key, E value) {
        int binarySearch = v8.b(this.keys, this.count, key);
        if (binarySearch >= 0) {
            this.values[binarySearch] = value;
            return;
        }
        int i = ~binarySearch;
        int oldCount = this.count;
        // A tombstone at the insertion point can take the new key without breaking the order. For
        // example, keys [10,20,30] with 20 removed and a put of 15 give insertion point 1, so the
        // keys become [10,15,30].
        if (i < oldCount && this.values[i] == TOMBSTONE) {
            this.keys[i] = key;
            this.values[i] = value;
            return;
        }
        // Compacts only when the arrays are full, then searches again because gc shifts the
        // indexes.
        if (this.garbage && oldCount >= this.keys.length) {
            gc();
            i = ~v8.b(this.keys, this.count, key);
        }
        int currentCount = this.count;
        if (currentCount >= this.keys.length) {
            int idealArraySize = v8.f(currentCount + 1);
            long[] newKeys = new long[idealArraySize];
            Object[] newValues = new Object[idealArraySize];
            long[] oldKeys = this.keys;
            System.arraycopy(oldKeys, 0, newKeys, 0, oldKeys.length);
            Object[] oldValues = this.values;
            System.arraycopy(oldValues, 0, newValues, 0, oldValues.length);
            this.keys = newKeys;
            this.values = newValues;
        }
        int sizeNow = this.count;
        // Moves the tail one slot right to open position i, for count - i entries.
        if (sizeNow - i != 0) {
            long[] keyArray = this.keys;
            System.arraycopy(keyArray, i, keyArray, i + 1, sizeNow - i);
            Object[] valueArray = this.values;
            System.arraycopy(valueArray, i, valueArray, i + 1, this.count - i);
        }
        this.keys[i] = key;
        this.values[i] = value;
        this.count++;
    }

    /**
     * Marks the entry only. count drops at the next gc, and a missing or already removed key
     * changes nothing.
     */
    public void delete(long key) {
        int binarySearch = v8.b(this.keys, this.count, key);
        if (binarySearch >= 0) {
            Object[] valueArray = this.values;
            Object stored = valueArray[binarySearch];
            Object tombstone = TOMBSTONE;
            if (stored != tombstone) {
                valueArray[binarySearch] = tombstone;
                this.garbage = true;
            }
        }
    }

    /**
     * Works on the raw slot index without compacting first, so i refers to the current array
     * layout and not to the live-entry position.
     */
    public void removeAt(int i) {
        Object[] valueArray = this.values;
        Object stored = valueArray[i];
        Object tombstone = TOMBSTONE;
        if (stored != tombstone) {
            valueArray[i] = tombstone;
            this.garbage = true;
        }
    }

    public int size() {
        if (this.garbage) {
            gc();
        }
        return this.count;
    }

    @Override
    public String toString() {
        if (size() <= 0) {
            return "{}";
        }
        // Starts the builder at 28 characters per entry.
        StringBuilder sb = new StringBuilder(this.count * 28);
        sb.append('{');
        for (int i = 0; i < this.count; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(keyAt(i));
            sb.append('=');
            E valueAt = valueAt(i);
            // A map that contains itself prints a placeholder, so building the text does not
            // recurse without end.
            if (valueAt != this) {
                sb.append(valueAt);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
