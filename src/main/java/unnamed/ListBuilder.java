/*
 * Collects objects into one list, adding single elements or flattening arrays, collections,
 * iterables and iterators, then copies them into a caller-supplied array.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public class ListBuilder {
    private final ArrayList<Object> items;

    public ListBuilder(int capacity) {
        this.items = new ArrayList<>(capacity);
    }

    public void add(Object element) {
        this.items.add(element);
    }

    /**
     * Null and empty arrays add nothing, and any other type throws UnsupportedOperationException.
     * Collection is tested before Iterable so it goes through addAll, and an iterator is consumed.
     */
    public void spread(Object container) {
        if (container == null) {
            return;
        }
        if (container instanceof Object[]) {
            Object[] array = (Object[]) container;
            if (array.length > 0) {
                this.items.ensureCapacity(this.items.size() + array.length);
                Collections.addAll(this.items, array);
            }
        } else if (container instanceof Collection) {
            this.items.addAll((Collection) container);
        } else if (container instanceof Iterable) {
            for (Object item : (Iterable) container) {
                this.items.add(item);
            }
        } else if (container instanceof Iterator) {
            Iterator iterator = (Iterator) container;
            while (iterator.hasNext()) {
                this.items.add(iterator.next());
            }
        } else {
            throw new UnsupportedOperationException(
                    "Don't know how to spread " + String.valueOf(container.getClass()));
        }
    }

    public int size() {
        return this.items.size();
    }

    /**
     * Follows ArrayList.toArray: target is filled when it is large enough, otherwise a new array
     * of its type is returned.
     */
    public Object[] toArray(Object[] target) {
        return this.items.toArray(target);
    }
}
