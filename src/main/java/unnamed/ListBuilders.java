/*
 * Forwards to Kotlin's list builders. listOf and singleton give the same one-element list, of
 * wraps an array, and nonNullList drops null elements.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** listOf and listOfNotNull. */
public final class ListBuilders {
    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List singleton(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List of(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List nonNullList(Object[] elements) {
        return CollectionsKt.listOfNotNull(elements);
    }
}
