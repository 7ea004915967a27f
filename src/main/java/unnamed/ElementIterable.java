package unnamed;

import java.util.Iterator;

/**
 * Minimal iterable contract; implementations supply only the iterator.
 */
public interface ElementIterable<T> {
    /**
     * Returns an iterator over the elements of this object.
     */
    Iterator<T> iterator();
}
