/*
 * Walks a short array from front to back as a Kotlin ShortIterator, returning primitive shorts
 * without boxing.
 */
package unnamed;

import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ShortIterator;

final class ShortArrayIterator extends ShortIterator {
    private final short[] array;
    private int index;

    public ShortArrayIterator(short[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        this.array = array;
    }

    @Override
    public short nextShort() {
        try {
            short[] values = this.array;
            int i = this.index;
            this.index = i + 1;
            return values[i];

        } catch (ArrayIndexOutOfBoundsException e) {
            // The index has already moved past the end, so stepping back keeps it equal to the
            // length and hasNext stays false before the error is rethrown as
            // NoSuchElementException.
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }
}
