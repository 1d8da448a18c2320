package unnamed;

/**
 * The initial capacity kotlin.collections gives a list mapped from an iterable.
 */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionSizing.sizeOrDefault(iterable, defaultSize);
    }
}
