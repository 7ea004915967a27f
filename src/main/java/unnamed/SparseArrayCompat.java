/*
 * Maps int keys to values with two parallel arrays kept sorted by key over their first size slots.
 * Removal only puts the shared DELETED marker in the value slot and sets garbage. gc later
 * squeezes out the marked slots, and it runs before any access by position (keyAt, valueAt, size)
 * and before the arrays would have to grow. Lookups by key binary-search the sorted keys directly,
 * marked slots included.
 */
package unnamed;

public class SparseArrayCompat<E> implements Cloneable
{
    /**
     * A sentinel distinct from any stored value, null included.
     */
    private static final Object DELETED;
    private boolean garbage;
    private int[] keys;
    private int size;
    private Object[] values;
    
    static {
        DELETED = new Object();
    }
    
    public SparseArrayCompat() {
        this(10);
    }
    
    public SparseArrayCompat(final int initialCapacity) {
        this.garbage = false;
        if (initialCapacity == 0) {
            this.keys = ArrayHelpers.EMPTY_INTS;
            this.values = ArrayHelpers.EMPTY_OBJECTS;
        }
        else {
            final int capacity = ArrayHelpers.idealIntArraySize(initialCapacity);
            this.keys = new int[capacity];
            this.values = new Object[capacity];
        }
    }
    
    /**
     * Moves live entries down over marked ones, keeping key order, and nulls each vacated value
     * slot so it holds no reference; keys past the new size are left as they were. Example: values
     * [a, DELETED, c] become [a, c, null] with size 2.
     */
    private void gc() {
        final int size = this.size;
        final int[] keys = this.keys;
        final Object[] values = this.values;
        int i = 0;
        int newSize = 0;
        while (i < size) {
            final Object value = values[i];
            int next = newSize;
            if (value != SparseArrayCompat.DELETED) {
                if (i != newSize) {
                    keys[newSize] = keys[i];
                    values[newSize] = value;
                    values[i] = null;
                }
                next = newSize + 1;
            }
            ++i;
            newSize = next;
        }
        this.garbage = false;
        this.size = newSize;
    }
    
    public void put(final int key, final E value) {
        final int size = this.size;
        // A key not above the current last key goes through insert so the order holds; a larger
        // key is simply appended, e.g. keys [1, 5] take 9 at index 2.
        if (size != 0 && key <= this.keys[size - 1]) {
            this.insert(key, value);
            return;
        }
        // Compacting first may free room and so avoid growing.
        if (this.garbage && size >= this.keys.length) {
            this.gc();
        }
        final int currentSize = this.size;
        if (currentSize >= this.keys.length) {
            final int capacity = ArrayHelpers.idealIntArraySize(currentSize + 1);
            final int[] newKeys = new int[capacity];
            final Object[] newValues = new Object[capacity];
            final int[] oldKeys = this.keys;
            System.arraycopy(oldKeys, 0, newKeys, 0, oldKeys.length);
            final Object[] oldValues = this.values;
            System.arraycopy(oldValues, 0, newValues, 0, oldValues.length);
            this.keys = newKeys;
            this.values = newValues;
        }
        this.keys[currentSize] = key;
        this.values[currentSize] = value;
        this.size = currentSize + 1;
    }
    
    /**
     * Nulls the stored values but keeps the key array and the capacity.
     */
    public void clear() {
        for (int size = this.size, i = 0; i < size; ++i) {
            this.values[i] = null;
        }
        this.size = 0;
        this.garbage = false;
    }
    
    @Override
    public SparseArrayCompat<E> clone() {
        try {
            final SparseArrayCompat sparseArrayCompat = (SparseArrayCompat)super.clone();
            // The arrays are copied so the clone's edits don't touch this map; the stored values
            // themselves are shared.
            sparseArrayCompat.keys = (int[])this.keys.clone();
            sparseArrayCompat.values = (Object[])this.values.clone();
            return sparseArrayCompat;
        }
        catch (CloneNotSupportedException ex) {
            throw new AssertionError(ex);
        }
    }
    
    public E get(final int key) {
        return this.get(key, (E)null);
    }
    
    /**
     * Marked slots still hold their keys in sorted order, so no compaction is needed; a key found
     * but marked deleted yields defaultValue.
     */
    public E get(final int key, final E defaultValue) {
        final int found = ArrayHelpers.binarySearch(this.keys, this.size, key);
        if (found >= 0) {
            final Object[] values = this.values;
            if (values[found] != SparseArrayCompat.DELETED) {
                return (E)values[found];
            }
        }
        return defaultValue;
    }
    
    /**
     * index must lie in 0 to size() - 1; compacting first makes positions count only live entries.
     */
    public int keyAt(final int index) {
        if (this.garbage) {
            this.gc();
        }
        return this.keys[index];
    }
    
    public void insert(final int key, final E value) {
        final int found = ArrayHelpers.binarySearch(this.keys, this.size, key);
        // An existing key, even one marked deleted, just has its value replaced.
        if (found >= 0) {
            this.values[found] = value;
            return;
        }
        // ~found is the insertion point, so keys[index - 1] < key < keys[index], and overwriting a
        // marked slot there keeps the keys sorted.
        final int index = ~found;
        final int size = this.size;
        // Reuse a slot that was only marked as deleted.
        if (index < size && this.values[index] == SparseArrayCompat.DELETED) {
            this.keys[index] = key;
            this.values[index] = value;
            return;
        }
        int insertAt = index;
        if (this.garbage) {
            insertAt = index;
            // Compaction shifts the entries, so the insertion point is searched again afterward.
            if (size >= this.keys.length) {
                this.gc();
                insertAt = ~ArrayHelpers.binarySearch(this.keys, this.size, key);
            }
        }
        final int currentSize = this.size;
        if (currentSize >= this.keys.length) {
            final int capacity = ArrayHelpers.idealIntArraySize(currentSize + 1);
            final int[] newKeys = new int[capacity];
            final Object[] newValues = new Object[capacity];
            final int[] oldKeys = this.keys;
            System.arraycopy(oldKeys, 0, newKeys, 0, oldKeys.length);
            final Object[] oldValues = this.values;
            System.arraycopy(oldValues, 0, newValues, 0, oldValues.length);
            this.keys = newKeys;
            this.values = newValues;
        }
        final int count = this.size;
        // Shifts the tail right by one to open the slot at insertAt.
        if (count - insertAt != 0) {
            final int[] keys = this.keys;
            System.arraycopy(keys, insertAt, keys, insertAt + 1, count - insertAt);
            final Object[] values = this.values;
            System.arraycopy(values, insertAt, values, insertAt + 1, this.size - insertAt);
        }
        this.keys[insertAt] = key;
        this.values[insertAt] = value;
        ++this.size;
    }
    
    /**
     * A missing or already deleted key changes nothing; the arrays never shrink here.
     */
    public void delete(final int key) {
        final int found = ArrayHelpers.binarySearch(this.keys, this.size, key);
        if (found >= 0) {
            final Object[] values = this.values;
            if (values[found] != SparseArrayCompat.DELETED) {
                values[found] = SparseArrayCompat.DELETED;
                this.garbage = true;
            }
        }
    }
    
    public int size() {
        if (this.garbage) {
            this.gc();
        }
        return this.size;
    }
    
    public E valueAt(final int index) {
        if (this.garbage) {
            this.gc();
        }
        return (E)this.values[index];
    }
    
    @Override
    public String toString() {
        if (this.size() <= 0) {
            return "{}";
        }
        // Reserves about 28 characters per entry.
        final StringBuilder sb = new StringBuilder(this.size * 28);
        sb.append('{');
        for (int i = 0; i < this.size; ++i) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(this.keyAt(i));
            sb.append('=');
            final Object value = this.valueAt(i);
            // A map that contains itself prints a placeholder instead of recursing forever.
            if (value != this) {
                sb.append(value);
            }
            else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
