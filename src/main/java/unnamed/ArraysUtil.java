package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;

/**
 * kotlin.collections array to list.
 */
public final class ArraysUtil {
    private ArraysUtil() {
    }

    public static List asList(Object[] array) {
        return ArraysKt.asList(array);
    }
}
