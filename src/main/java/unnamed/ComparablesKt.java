package unnamed;

import java.util.Comparator;

/**
 * Static entry points that only delegate to ComparablesImpl.
 */
public final class ComparablesKt extends ComparablesBase {

    /**
     * Returns a comparator for comparable values.
     */
    public static Comparator naturalOrder() {
        return ComparablesImpl.naturalOrder();
    }

    /**
     * Compares two comparable values.
     */
    public static int compareNatural(Comparable a, Comparable b) {
        return ComparablesImpl.compareNatural(a, b);
    }
}
