/*
 * Returns a new list of the array's non-null elements in order, leaving the array untouched.
 */
package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;

/**
 * kotlin.collections array to list.
 */
public final class ArrayOps {
    private ArrayOps() {
    }

    public static List nonNull(Object[] array) {
        return ArraysKt.filterNotNull(array);
    }
}
