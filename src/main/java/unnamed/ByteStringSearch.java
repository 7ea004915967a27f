/*
 * Finds which segment of an okio SegmentedByteString holds a byte position, with a binary search
 * that returns the found index or minus the insertion point minus one.
 */
package unnamed;

import okio.SegmentedByteString;
import kotlin.jvm.internal.Intrinsics;

public final class ByteStringSearch {
    public static final int binarySearch(final int[] array, final int value, int low, final int toIndex) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        int high = toIndex - 1;
        while (low <= high) {
            final int mid = low + high >>> 1;
            final int midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
            }
            else {
                if (midValue > value) {
                    high = mid - 1;
                    continue;
                }
                return mid;
            }
        }
        return -low - 1;
    }
    
    public static final int segmentIndex(final SegmentedByteString segmentedByteString, final int pos) {
        Intrinsics.checkNotNullParameter(segmentedByteString, "<this>");
        // Searches pos + 1 over the first segments.length directory entries, where okio keeps each
        // segment's cumulative end offset. With ends [3, 8] and pos 3, the search for 4 returns
        // -2, giving segment 1.
        final int binarySearch = binarySearch(segmentedByteString.getDirectory$okio(), pos + 1, 0, segmentedByteString.getSegments$okio().length);
        int segment;
        if ((segment = binarySearch) < 0) {
            segment = ~binarySearch;
        }
        return segment;
    }
}
