/*
 * A Kotlin two-argument function that is also an Effect. applyInt only calls invoke with the same
 * two arguments, so both names give the same result.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** A two-argument lambda: kotlin's Function2; applyInt is another name for invoke. */
public interface Function22 extends Function2, Effect {
    default Object applyInt(Object first, Object second) {
        return invoke(first, second);
    }
}
