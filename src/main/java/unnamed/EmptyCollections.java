/*
 * Gives Java static handles to Kotlin's read-only empty list and set. EMPTY and EMPTY_LIST are one
 * instance, and the private constructor prevents instances of this class.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * The empty list and set of kotlin.collections.
 */
public final class EmptyCollections {
    public static final List EMPTY = CollectionsKt.emptyList();
    public static final List EMPTY_LIST = EMPTY;
    public static final Set EMPTY_SET = SetsKt.emptySet();

    private EmptyCollections() {
    }
}
