/*
 * Checks subList bounds through Kotlin's AbstractList. For example, (2, 5, 4) fails because
 * toIndex 5 exceeds size 4, and a fromIndex past toIndex also fails.
 */
package unnamed;

import kotlin.collections.AbstractList;

/** AbstractList's range check for subList(fromIndex, toIndex) on a list of the given size. */
public final class hk3 {
    private hk3() {}

    public static void b(int fromIndex, int toIndex, int size) {
        AbstractList.Companion.checkRangeIndexes$kotlin_stdlib(fromIndex, toIndex, size);
    }
}
