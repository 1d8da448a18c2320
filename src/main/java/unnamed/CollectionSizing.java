package unnamed;

import java.util.Collection;

/**
 * The initial capacity kotlin.collections gives a list mapped from an iterable.
 */
public final class CollectionSizing {
    private CollectionSizing() {
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
