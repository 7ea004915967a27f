/*
 * A comparator that orders Comparable objects by their own compareTo. Both arguments are checked
 * as non-null, and reversed() hands back Kotlin's reverse natural order.
 */
package unnamed;

import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.comparisons.ComparisonsKt;

final class NaturalOrderComparator implements Comparator {

    /**
     * The constructor is private, so this shared instance is the only one.
     */
    public static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator();

    private NaturalOrderComparator() {
    }

    public int compare(Comparable<Object> a, Comparable<Object> b) {
        // Kotlin's check throws on a null argument before compareTo is reached.
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        return a.compareTo(b);
    }

    @Override
    public int compare(Object a, Object b) {
        // Casts both arguments to Comparable, so an argument that does not implement it makes the
        // call throw ClassCastException.
        return compare((Comparable) a, (Comparable) b);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator<Comparable<Object>>) (Comparator) ComparisonsKt.reverseOrder();
    }
}
