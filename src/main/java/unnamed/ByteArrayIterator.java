package unnamed;

import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ByteIterator;

/**
 * Iterates over a byte array from the first element to the last, keeping the next index in
 * position.
 */
final class ByteArrayIterator extends ByteIterator {
    private final byte[] array;
    private int position;

    public ByteArrayIterator(byte[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return this.position < this.array.length;
    }

    @Override
    public byte nextByte() {
        try {
            return this.array[this.position++];
        } catch (ArrayIndexOutOfBoundsException e) {
            // The post-increment has already run when the index fails, so position is restored;
            // for a length-2 array, index 2 throws, and position goes to 3 and then back to 2.
            this.position--;
            throw new NoSuchElementException(e.getMessage());
        }
    }
}
