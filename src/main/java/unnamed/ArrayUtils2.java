/*
 * Collects array helpers as static methods of one final class. Each method hands its arguments, in
 * the same order, to a same-named static method of ArraysJvm (asList through fillObjectsRange) or
 * ArraysCommon (containsElement onward) and returns that result, so it keeps no state and adds no
 * checks of its own.
 */
package unnamed;

import java.util.List;

public final class ArrayUtils2 extends ArraysCommon
{
    public static List asList(final Object[] array) {
        return ArraysJvm.asList(array);
    }
    
    /**
     * Arguments pass through in the order source, destination, offset, start, end, and the
     * returned array comes straight from ArraysJvm.
     */
    public static byte[] copyBytesRange(final byte[] source, final byte[] destination, final int offset, final int start, final int end) {
        return ArraysJvm.copyBytesRange(source, destination, offset, start, end);
    }
    
    public static Object[] copyObjectsRange(final Object[] source, final Object[] destination, final int offset, final int start, final int end) {
        return ArraysJvm.copyObjectsRange(source, destination, offset, start, end);
    }
    
    /**
     * The mask and marker arguments are forwarded untouched, and this class gives them no meaning
     * of its own.
     */
    public static byte[] copyBytesWithOffsets(final byte[] source, final byte[] destination, final int offset, final int start, final int end, final int mask, final Object marker) {
        return ArraysJvm.copyBytesWithOffsets(source, destination, offset, start, end, mask, marker);
    }
    
    public static byte[] copyOfRangeBytes(final byte[] array, final int from, final int to) {
        return ArraysJvm.copyOfRangeBytes(array, from, to);
    }
    
    public static Object[] copyOfRangeObjects(final Object[] array, final int from, final int to) {
        return ArraysJvm.copyOfRangeObjects(array, from, to);
    }
    
    public static void fillInts(final int[] array, final int value, final int from, final int to) {
        ArraysJvm.fillInts(array, value, from, to);
    }
    
    public static void fillObjects(final Object[] array, final Object value, final int from, final int to) {
        ArraysJvm.fillObjects(array, value, from, to);
    }
    
    public static void fillObjectsRange(final Object[] array, final Object value, final int from, final int to, final int mask, final Object marker) {
        ArraysJvm.fillObjectsRange(array, value, from, to, mask, marker);
    }
    
    public static boolean containsElement(final Object[] array, final Object element) {
        // Qualifying the call with ArraysCommon keeps it from resolving to this same method, which
        // an unqualified call inside this class would do when the signatures match, recursing
        // without end.
        return ArraysCommon.containsElement(array, element);
    }
    
    public static int sizeOf(final Object[] array) {
        return ArraysCommon.sizeOf(array);
    }
    
    public static Object elementAt(final Object[] array, final int index) {
        return ArraysCommon.elementAt(array, index);
    }
    
    public static char singleChar(final char[] array) {
        return ArraysCommon.singleChar(array);
    }
    
    public static Object singleOrNull(final Object[] array) {
        return ArraysCommon.singleOrNull(array);
    }
    
    public static List toListOf(final Object[] array) {
        return ArraysCommon.toListOf(array);
    }
    
    public static List toMutableListOf(final Object[] array) {
        return ArraysCommon.toMutableListOf(array);
    }
}
