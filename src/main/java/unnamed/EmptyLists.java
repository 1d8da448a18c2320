/*
 * Holds Kotlin's empty list under two names, EMPTY and EMPTY_LIST, which are the same instance;
 * the class cannot be instantiated.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * The empty list of kotlin.collections.
 */
public final class EmptyLists {
    public static final List EMPTY = CollectionsKt.emptyList();
    public static final List EMPTY_LIST = EMPTY;

    private EmptyLists() {
    }
}
