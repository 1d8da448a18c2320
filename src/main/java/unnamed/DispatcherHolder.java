/*
 * A singleton that exposes the coroutine Default dispatcher through two static fields, dispatcher
 * and DEFAULT, which hold the same dispatcher.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherHolder {
    public static final DispatcherHolder INSTANCE = new DispatcherHolder();
    public static final CoroutineDispatcher dispatcher;
    /** Dispatchers.Default, as the map's selection work names it. */
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();

    static {
        dispatcher = Dispatchers.getDefault();
    }
}
