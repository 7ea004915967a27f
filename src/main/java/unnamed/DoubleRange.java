/*
 * Closed range of doubles from start to endInclusive, with value equality. A range is empty unless
 * start <= endInclusive, which also makes any range with a NaN bound empty. Any two empty ranges
 * are equal whatever their bounds, so 5..1 equals 3..2, and every empty range hashes to -1 to
 * match.
 */
package unnamed;

final class DoubleRange {
    private double start;
    private double endInclusive;

    public boolean isEmpty() {
        return !(this.start <= this.endInclusive);
    }

    public boolean equals(Object other) {
        boolean sameType = other instanceof DoubleRange;
        if (sameType) {
            // Equality falls back to comparing both bounds with == only when at least one of the
            // two ranges is non-empty.
            if (!isEmpty() || !((DoubleRange) other).isEmpty()) {
                double start = this.start;
                DoubleRange doubleRange = (DoubleRange) other;
                if (!(start == doubleRange.start && this.endInclusive == doubleRange.endInclusive)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        if (isEmpty()) {
            return -1;
        }

        int startHash = Double.hashCode(this.start);
        int endHash = Double.hashCode(this.endInclusive);
        return (startHash * 31) + endHash;
    }

    public String toString() {
        return String.valueOf(this.start) + ".." + this.endInclusive;
    }
}
