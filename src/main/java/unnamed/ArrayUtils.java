/*
 * Shared empty arrays plus wrappers for sorted search, byte concatenation and null filtering.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import kotlin.collections.ArraysKt;

/**
 * Empty arrays, the sorted-array search of androidx.collection and kotlin.collections array helpers.
 */
public final class ArrayUtils {
    public static final int[] EMPTY_INTS = new int[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    private ArrayUtils() {
    }

    // Index of value among the first size entries, or the inverted insertion point.
    public static int binarySearch(int[] array, int size, int value) {
        // The array must be sorted over [0, size). A miss returns minus the insertion point minus
        // 1; for example, [1,3,5] with size 3 and value 4 gives -3.
        return Arrays.binarySearch(array, 0, size, value);
    }

    public static byte[] concat(byte[] first, byte[] second) {
        return ArraysKt.plus(first, second);
    }

    public static List listOfNonNull(Object[] elements) {
        return ArraysKt.filterNotNull(elements);
    }
}
