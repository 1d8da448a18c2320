/*
 * One raw, mutable HashMap that callers fill and read directly, with no locking.
 */
package unnamed;

import java.util.HashMap;

/** The composition-local values provided at a point of the composition. */
public final class ProviderMap {
    public final HashMap values = new HashMap();
}
