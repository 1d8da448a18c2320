/*
 * Holds Kotlin's empty map under two names, INSTANCE and EMPTY, which are one object; no instances
 * can be made.
 */
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

/**
 * The empty map of kotlin.collections.
 */
public final class EmptyMap {
    public static final Map INSTANCE = MapsKt.emptyMap();
    public static final Map EMPTY = INSTANCE;

    private EmptyMap() {
    }
}
