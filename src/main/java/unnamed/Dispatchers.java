/*
 * Bears the same name as kotlinx's object, so the library one is named in full here. DEFAULT and
 * defaultDispatcher are the same object, and all three fields are read at class load.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/** kotlinx.coroutines.Dispatchers' Default and IO as the fields the callers read. */
public final class Dispatchers {
    public static final CoroutineDispatcher DEFAULT = kotlinx.coroutines.Dispatchers.getDefault();

    public static final CoroutineDispatcher defaultDispatcher = DEFAULT;

    public static final CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();
}
