/*
 * A Flow that can create another Flow for a given coroutine context, buffer capacity and overflow
 * policy.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.channels.BufferOverflow;

public interface ChildFactory extends Flow {
   Flow create(CoroutineContext context, int capacity, BufferOverflow overflow);
}
