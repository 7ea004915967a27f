/*
 * Exposes a read-only iterator over a short array that yields each element as a boxed
 * UnsignedShort.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class UShortArray implements Collection<UnsignedShort>, CollectionMarker {
    public static Iterator<UnsignedShort> iteratorFor(short[] array) {
        return new ShortArrayIterator(array);
    }

    private static final class ShortArrayIterator implements Iterator, CollectionMarker {
        private final short[] array;
        private int position;

        public ShortArrayIterator(short[] array) {
            Intrinsics.checkNotNullParameter(array, "array");
            this.array = array;
        }

        @Override
        public Object next() {
            // Boxes the value from nextShort, so running past the end surfaces as the same
            // NoSuchElementException.
            return UnsignedShort.box(nextShort());
        }

        @Override
        public boolean hasNext() {
            return this.position < this.array.length;
        }

        public short nextShort() {
            int index = this.position;
            short[] values = this.array;
            // Past the end, the position is left unchanged and reported in the message; for
            // example, a 3-element array throws with "3".
            if (index >= values.length) {
                throw new NoSuchElementException(String.valueOf(this.position));
            }
            this.position = index + 1;
            return UnsignedShort.constructorImpl(values[index]);
        }

        @Override
        public void remove() {
            // Removal is always rejected because the iterator is read-only.
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
