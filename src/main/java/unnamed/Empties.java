/*
 * Exposes Kotlin's shared empty list as a raw static List for Java callers.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** kotlin.collections' empty list. */
public final class Empties {
    public static final List LIST = CollectionsKt.emptyList();
}
