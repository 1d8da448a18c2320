/*
 * Step that maps an input to a result through a Kotlin continuation, so it may suspend.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Transformer {
    Object transform(Object input, Continuation continuation);
}
