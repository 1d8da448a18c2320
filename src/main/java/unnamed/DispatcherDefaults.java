/*
 * Two static fields, DEFAULT and a, each read from Dispatchers.getDefault() at class load, so both
 * hold the shared default dispatcher.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines.Dispatchers.Default under other names. */
public final class DispatcherDefaults {
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();

    public static final CoroutineDispatcher a = Dispatchers.getDefault();
}
