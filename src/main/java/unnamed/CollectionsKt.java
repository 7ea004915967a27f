/*
 * Gathers static collection helpers behind one class: every method hands its arguments, unchanged
 * and in the same order, to a same-named static method on CollectionUtils, ListBuilders,
 * ListFunctions, IterableUtils, ListOps or CollectionOps and returns that result, if any, as is.
 * No state is kept and no call order is required, so behaviour on null, empty or out-of-range
 * input is decided wholly by the delegate.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * Subclassing CollectionUtils also exposes its inherited statics through this class, while the
 * methods here with the same signature hide the inherited ones.
 */
public final class CollectionsKt extends CollectionUtils {
    public static ElementIterable asSequence(Iterable iterable) {
        // The call is qualified with CollectionUtils on purpose: an unqualified
        // asSequence(iterable) here would bind to this class's own hiding method and recurse
        // without end, and the same holds for the other CollectionUtils forwards below.
        return CollectionUtils.asSequence(iterable);
    }

    public static List takeLast(List list, int n) {
        return CollectionUtils.takeLast(list, n);
    }

    public static Object firstOrNull(List list) {
        return CollectionUtils.firstOrNull(list);
    }

    public static Appendable joinTo(Iterable iterable, Appendable appendable, CharSequence charSequence, CharSequence charSequence2, CharSequence charSequence3, int n, CharSequence charSequence4, Predicate predicate, int n2, Object object) {
        // The trailing int and Object arguments are passed through untouched; their meaning is set
        // by CollectionUtils.joinTo, not here.
        return CollectionUtils.joinTo(iterable, appendable, charSequence, charSequence2, charSequence3, n, charSequence4, predicate, n2, object);
    }

    public static String joinToString(Iterable iterable, CharSequence charSequence, CharSequence charSequence2, CharSequence charSequence3, int n, CharSequence charSequence4, Predicate predicate, int n2, Object object) {
        return CollectionUtils.joinToString(iterable, charSequence, charSequence2, charSequence3, n, charSequence4, predicate, n2, object);
    }

    public static Object last(List list) {
        return CollectionUtils.last(list);
    }

    public static List plus(Collection collection, Iterable iterable) {
        return CollectionUtils.plus(collection, iterable);
    }

    public static List plusElement(Collection collection, Object object) {
        return CollectionUtils.plusElement(collection, object);
    }

    public static Object singleOrNull(Iterable iterable) {
        return CollectionUtils.singleOrNull(iterable);
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionUtils.sortedWith(iterable, comparator);
    }

    public static List toList(Iterable iterable) {
        return CollectionUtils.toList(iterable);
    }

    public static List toMutableList(Collection collection) {
        return CollectionUtils.toMutableList(collection);
    }

    public static Set toSet(Iterable iterable) {
        return CollectionUtils.toSet(iterable);
    }

    public static List optimizeReadOnlyList(List list) {
        return ListBuilders.optimizeReadOnlyList(list);
    }

    public static List listOfCapacity(int n) {
        return ListBuilders.listOfCapacity(n);
    }

    /**
     * Java matches fixed-arity methods before varargs ones, so a call with exactly one argument
     * reaches this overload and ListBuilders, while zero or several arguments reach the varargs
     * listOf below and ListFunctions; a single Object[] argument goes to the varargs overload as
     * the more specific match.
     */
    public static List listOf(Object object) {
        return ListBuilders.listOf(object);
    }

    /**
     * The three int arguments and the trailing Object are forwarded in the same order; this class
     * does no range checking of its own.
     */
    public static int binarySearch(List list, Comparable comparable, int n, int n2, int n3, Object object) {
        return ListFunctions.binarySearch(list, comparable, n, n2, n3, object);
    }

    public static List emptyList() {
        return ListFunctions.emptyList();
    }

    public static IndexRange indices(Collection collection) {
        return ListFunctions.indices(collection);
    }

    public static int getLastIndex(List list) {
        return ListFunctions.getLastIndex(list);
    }

    public static List listOf(Object... objectArray) {
        return ListFunctions.listOf(objectArray);
    }

    public static List asList(Object... objectArray) {
        return ListFunctions.asList(objectArray);
    }

    public static List mutableListOf(Object... objectArray) {
        return ListFunctions.mutableListOf(objectArray);
    }

    public static void throwIndexOverflow() {
        ListFunctions.throwIndexOverflow();
    }

    public static void throwCountOverflow() {
        ListFunctions.throwCountOverflow();
    }

    public static int countOf(Iterable iterable, int n) {
        return IterableUtils.countOf(iterable, n);
    }

    public static void reverse(List list) {
        ListOps.reverse(list);
    }

    public static boolean addAll(Collection collection, Iterable iterable) {
        return CollectionOps.addAll(collection, iterable);
    }

    public static boolean addAllArray(Collection collection, Object[] objectArray) {
        return CollectionOps.addAllArray(collection, objectArray);
    }

    public static Object removeLast(List list) {
        return CollectionOps.removeLast(list);
    }

    public static Object removeFirst(List list) {
        return CollectionOps.removeFirst(list);
    }

    public static boolean removeAll(Iterable iterable, Predicate predicate) {
        return CollectionOps.removeAll(iterable, predicate);
    }
}
