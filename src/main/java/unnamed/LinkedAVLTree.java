/*
 * Forwards to Kotlin's list helpers. first throws NoSuchElementException on an empty list,
 * firstOrNull returns null instead, and filter returns a new list of the matching elements.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** kotlin.collections' first, firstOrNull and filter. */
public final class LinkedAVLTree {
    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static List filter(Iterable iterable, Function1 predicate) {
        return CollectionsKt.filter(iterable, predicate);
    }
}
