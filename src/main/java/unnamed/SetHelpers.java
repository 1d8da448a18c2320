/*
 * Builds a read-only Set from an array through Kotlin's setOf.
 */
package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/** kotlin.collections.SetsKt.setOf. */
public final class SetHelpers {
    public static <T> Set<T> setOf(T[] elements) {
        return SetsKt.setOf(elements);
    }
}
