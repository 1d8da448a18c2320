/*
 * Holds Kotlin's empty list under EMPTY, and the private constructor means no instances are ever
 * created.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * The empty list of kotlin.collections.
 */
public final class EmptyListHolder {
    public static final List EMPTY = CollectionsKt.emptyList();

    private EmptyListHolder() {
    }
}
