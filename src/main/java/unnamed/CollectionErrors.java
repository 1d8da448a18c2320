/*
 * Always throws NoSuchElementException with kotlin's empty-collection message; it never returns.
 */
package unnamed;

import java.util.NoSuchElementException;

/**
 * The error kotlin.collections throws for first() of an empty collection.
 */
public final class CollectionErrors {
    private CollectionErrors() {
    }

    public static void throwEmpty() {
        throw new NoSuchElementException("Collection is empty.");
    }
}
