/*
 * Lets Java code implement a two-argument Kotlin function through h; Kotlin callers use invoke,
 * which forwards to h.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** A two-argument lambda: kotlin's Function2 under its R8 name (h = invoke). */
public interface nn0 extends Function2 {
    Object h(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return h(first, second);
    }
}
