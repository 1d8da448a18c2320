/*
 * Adds elements into destination with kotlin's addAll and returns true only if the destination
 * changed. The elements come first here, the reverse of CollectionsKt.addAll.
 */
package unnamed;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

/**
 * Adds every element to a collection (kotlin.collections addAll).
 */
public final class CollectionAdd {
    private CollectionAdd() {
    }

    public static boolean addAll(Iterable elements, Collection destination) {
        return CollectionsKt.addAll(destination, elements);
    }
}
