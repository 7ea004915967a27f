/*
 * Iterates a double array in index order as a Kotlin DoubleIterator, returning primitive doubles.
 */
package unnamed;

import java.util.NoSuchElementException;
import kotlin.collections.DoubleIterator;

final class DoubleArrayIterator extends DoubleIterator {
    private int index;
    private final double[] array;

    public DoubleArrayIterator(double[] array) {
        super();
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.array.length;
    }

    @Override
    public double nextDouble() {
        try {
            return this.array[this.index++];
        } catch (ArrayIndexOutOfBoundsException e) {
            // The failed access had already incremented index, so it is undone to keep index at
            // the array length. The error then surfaces as the NoSuchElementException that the
            // iterator contract expects.
            this.index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
