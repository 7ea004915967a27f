/*
 * Wraps an int array so its elements read back as UnsignedInt values. iteratorOf builds an
 * iterator that walks indexes from 0 and boxes each raw int in turn.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Read-only view of unsigned int values backed by an int array.
 */
public final class UnsignedIntArray implements Collection<UnsignedInt>, CollectionMarker {

    private static final class UnsignedIntArrayIterator implements Iterator, CollectionMarker {
        private final int[] array;
        private int index;

        public UnsignedIntArrayIterator(int[] array) {
            NullChecks.checkNotNullParameter(array, "array");
            this.array = array;
        }

        public int nextUInt() {
            int current = this.index;
            int[] values = this.array;
            // Past the end it throws NoSuchElementException with the current index; after three
            // items from a three-element array, the message is 3.
            if (current < values.length) {
                this.index = current + 1;
                return UnsignedInt.ofRaw(values[current]);
            }
            throw new NoSuchElementException(String.valueOf(this.index));
        }

        public boolean hasNext() {
            return this.index < this.array.length;
        }

        @Override
        public Object next() {
            return UnsignedInt.box(nextUInt());
        }

        /**
         * The view is read-only, so removal always throws.
         */
        public void remove() {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    public static Iterator<UnsignedInt> iteratorOf(int[] array) {
        return new UnsignedIntArrayIterator(array);
    }
}
