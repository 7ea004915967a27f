package unnamed;

import java.util.Comparator;

/**
 * Stateless singleton ordering values by their own compareTo; both arguments must be non-null
 * Comparables.
 */
final class NaturalOrderComparator implements Comparator {

    public static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator();

    private NaturalOrderComparator() {
    }

    public int compare(Comparable<Object> a, Comparable<Object> b) {
        fm.e(a, "a");
        fm.e(b, "b");
        return a.compareTo(b);
    }

    @Override
    public int compare(Object a, Object b) {
        // Raw-type bridge: a non-Comparable argument throws ClassCastException here.
        return compare((Comparable) a, (Comparable) b);
    }

    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator<Comparable<Object>>) (Comparator) ww.a;
    }
}
