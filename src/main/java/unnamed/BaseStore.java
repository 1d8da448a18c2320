/*
 * A disposal callback whose release calls invoke, so either name runs the same block.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** A saveable state registry's onDispose block: kotlin's Function0; release is the name its caller uses for invoke. */
public interface BaseStore extends Function0 {
    default void release() {
        invoke();
    }
}
