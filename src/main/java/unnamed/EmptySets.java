/*
 * Holds Kotlin's empty set under two names, EMPTY and INSTANCE, which are one object.
 */
package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/** Kotlin's empty set. */
public final class EmptySets {
    public static final Set EMPTY = SetsKt.emptySet();
    public static final Set INSTANCE = EMPTY;
}
