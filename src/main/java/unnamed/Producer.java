/*
 * Adds produce and Q0 as aliases; both call invoke, so implementers supply only invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** A no-argument lambda: kotlin's Function0; produce and Q0 are the names its callers use for invoke. */
public interface Producer extends Function0 {
    default Object produce() {
        return invoke();
    }

    default Object Q0() {
        return invoke();
    }
}
