package unnamed;

import kotlin.collections.CharIterator;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.internal.ProgressionUtilKt;
import kotlin.ranges.CharProgressionIterator;

/**
 * Represents a progression of values with elements of type char.
 */
public class CharProgression implements Iterable<Character>, KMappedMarker {
    /**
     * The first character of the progression.
     */
    private final char start;

    /**
     * The last character of the progression.
     */
    private final char end;

    /**
     * Step value of the progression.
     */
    private final int step;


    /**
     * Creates CharProgression within the specified bounds of a closed range.
     *
     * The progression starts with the [rangeStart] value and goes toward the [rangeEnd] value not excluding it, with the specified [step].
     * In order to go backwards the [step] must be negative.
     *
     * [step] must be greater than `Int.MIN_VALUE` and not equal to zero.
     */
    public CharProgression(char rangeStart, char rangeEnd, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        // Negating Integer.MIN_VALUE overflows back to itself, so it cannot serve as a step.
        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        this.start = rangeStart;
        // end is the last element actually reached, which can fall short of rangeEnd. For example,
        // 'a' to 'e' with step 3 gives a, d, so end is 'd'.
        this.end =  (char)ProgressionUtilKt.getProgressionLastElement(rangeStart, rangeEnd, step);
        this.step = step;
    }

    /**
     * The first character of the progression.
     */
    public final char getStart() {
        return start;
    }

    /**
     * The last character of the progression.
     */
    public final char getEnd() {
        return end;
    }

	@Override
    public CharIterator iterator() {
        // The iterator takes the adjusted end, so it stops exactly on the last reachable element.
        return new CharProgressionIterator(start, end, step);
    }

    /**
     * Companion object for [CharProgression].
     */
    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        // The single Companion is created once, when the class is initialised.
        Companion =  new Companion(null);
    }

    /**
     * Companion object for [CharProgression].
     */
    public static final Companion Companion;
}
