/*
 * Forwards to Kotlin's list helpers: createListBuilder starts a buildList, build seals it as a
 * read-only list, and listOf wraps an array.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;

/**
 * kotlin.collections list builders (buildList) as MainActivity calls them.
 */
public final class ListKt {
    private ListKt() {
    }

    public static ListBuilder createListBuilder() {
        return (ListBuilder) CollectionsKt.createListBuilder();
    }

    public static List build(ListBuilder builder) {
        return CollectionsKt.build(builder);
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
