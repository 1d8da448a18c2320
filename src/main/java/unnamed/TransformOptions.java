/*
 * Shares Kotlin's immutable empty map as one constant, so callers reuse a single instance.
 */
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

/** emptyMap(): no alignment lines, no entries. */
public final class TransformOptions {
    private TransformOptions() {}

    public static final Map EMPTY = MapsKt.emptyMap();
}
