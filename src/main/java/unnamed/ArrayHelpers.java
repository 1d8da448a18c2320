/*
 * Copies an Object array into a new List that later array changes don't reach.
 */
package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;

/**
 * kotlin.collections array to list.
 */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static List toList(Object[] array) {
        return ArraysKt.toList(array);
    }
}
