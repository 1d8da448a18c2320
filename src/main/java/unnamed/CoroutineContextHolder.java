/*
 * Exposes the I/O dispatcher under several names. All four fields hold the same object, read once
 * when the class loads.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines.Dispatchers.IO (R8 inlined it as its scheduler INSTANCE), under the names the callers read. */
public final class CoroutineContextHolder {
    public static final CoroutineDispatcher INSTANCE = Dispatchers.getIO();

    /**
     * These are aliases of INSTANCE, so identity checks between them hold.
     */
    public static final CoroutineDispatcher background = INSTANCE;

    public static final CoroutineDispatcher backgroundContext = INSTANCE;

    public static final CoroutineDispatcher context = INSTANCE;
}
