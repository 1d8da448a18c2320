package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;

/**
 * kotlin.collections listOfNotNull: t keeps the non-null elements of an array.
 */
public final class se {
    private se() {
    }

    public static List t(Object[] elements) {
        return ArraysKt.filterNotNull(elements);
    }
}
