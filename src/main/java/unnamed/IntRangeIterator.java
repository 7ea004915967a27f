/*
 * Iterates ints from first toward last by step, including last, with hasElements marking whether a
 * value remains.
 */
package unnamed;

import java.util.NoSuchElementException;
import kotlin.collections.IntIterator;

public final class IntRangeIterator extends IntIterator {
    private final int last;
    private boolean hasElements;
    private int next;
    private final int step;


    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        // A range is empty when step points away from last. For example, first 5, last 1, step 1
        // yields nothing, and next is parked at last.
        boolean end = step > 0 ? first > last : first < last;
        this.hasElements = !end;
        this.next = end ? last : first;
    }

    @Override
    public boolean hasNext() {
        return this.hasElements;
    }

    @Override
    public int nextInt() {
        int i = this.next;
        // Reaching last returns it once and clears hasElements. For example, first 0, last 6, step
        // 2 gives 0, 2, 4, 6.
        if (i == this.last) {
            if (!this.hasElements) {
                throw new NoSuchElementException();
            }
            this.hasElements = false;
        } else {
            this.next = step + i;
        }
        return i;
    }
}
