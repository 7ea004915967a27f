/*
 * Yields first, first+step, and so on up to last, inclusive. Iteration ends only when a value
 * equals last exactly, so last must lie on the progression.
 */
package unnamed;

import java.util.NoSuchElementException;
import kotlin.collections.LongIterator;

public final class LongRangeIterator extends LongIterator {
    private boolean hasNext;

    private final long finalElement;
    private final long step;

    private long next;

    public LongRangeIterator(long first, long last, long step) {
        this.step = step;
        this.finalElement = last;
        boolean hasElements = true;
        // A step of zero or less counts as descending. For example, first 5, last 1, step -2
        // yields 5, 3, 1, while first 1, last 5 with a negative step is empty.
        if (step <= 0 ? first < last : first > last) {
            hasElements = false;
        }
        this.hasNext = hasElements;
        this.next = hasElements ? first : last;
    }

    @Override
    public long nextLong() {
        long value = this.next;
        // Returning last clears hasNext; any further call throws.
        if (value == this.finalElement) {
            if (this.hasNext) {
                this.hasNext = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.next = this.step + value;
        }
        return value;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

}
