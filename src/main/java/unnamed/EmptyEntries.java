/*
 * Holds Kotlin's empty map singleton as a raw Map for Java callers.
 */
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

/** kotlin.collections' empty map. */
public final class EmptyEntries {
    public static final Map INSTANCE = MapsKt.emptyMap();
}
