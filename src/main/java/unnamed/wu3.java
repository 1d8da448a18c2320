package unnamed;

import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** CollectionsKt.listOf, for one element (h) and for many (i). */
public final class wu3 {
    private wu3() {}

    public static List h(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List i(Object... elements) {
        return ArraysKt.asList(elements);
    }
}
