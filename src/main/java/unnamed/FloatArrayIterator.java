/*
 * Walks a float array in order as a Kotlin FloatIterator, keeping the array reference and a
 * cursor. Reading past the end undoes the increment and throws NoSuchElementException, so hasNext
 * stays accurate.
 */
package unnamed;

import java.util.NoSuchElementException;
import kotlin.collections.FloatIterator;

final class FloatArrayIterator extends FloatIterator {
    private int index;
    private final float[] array;

    public FloatArrayIterator(float[] array) {
        this.array = array;
    }

    @Override
    public float nextFloat() {
        try {
            int i = index;
            index = i + 1;
            return array[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }
}
