/*
 * Forwards to Kotlin's list helpers, including the two halves of buildList: newBuilder creates a
 * mutable builder, elements are added to it, and build then seals it.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;

/**
 * kotlin.collections list builders.
 */
public final class ListFactory {
    private ListFactory() {
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List listOfOne(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static ListBuilder newBuilder() {
        return (ListBuilder) CollectionsKt.createListBuilder();
    }

    /**
     * Call build once, after every add; afterwards the builder rejects changes.
     */
    public static List build(ListBuilder builder) {
        return CollectionsKt.build(builder);
    }
}
