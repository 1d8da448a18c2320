/*
 * Exposes the IO coroutine dispatcher as a static field that is read once when the class loads.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines.Dispatchers.IO under another name. */
public final class IoDispatchers {
    public static final CoroutineDispatcher IO = Dispatchers.getIO();
}
