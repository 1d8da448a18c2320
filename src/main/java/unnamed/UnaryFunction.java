/*
 * apply and invoke are the same call, so implementing invoke provides both.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument lambda: kotlin's Function1; apply is another name for invoke. */
public interface UnaryFunction extends Function1 {
    default Object apply(Object arg) {
        return invoke(arg);
    }
}
