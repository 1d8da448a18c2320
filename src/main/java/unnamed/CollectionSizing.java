/*
 * Returns a collection's size, or defaultSize for any other iterable: a List of 3 gives 3, and a
 * plain Iterable gives defaultSize.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

/**
 * The initial capacity kotlin.collections gives a list mapped from an iterable.
 */
public final class CollectionSizing {
    private CollectionSizing() {
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
