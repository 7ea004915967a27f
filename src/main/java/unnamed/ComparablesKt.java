package unnamed;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

/**
 * Static entry points that only delegate to kotlin's ComparisonsKt.
 */
public final class ComparablesKt {

    /**
     * Returns a comparator for comparable values.
     */
    public static Comparator naturalOrder() {
        return ComparisonsKt.naturalOrder();
    }

    /**
     * Compares two comparable values.
     */
    public static int compareNatural(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
