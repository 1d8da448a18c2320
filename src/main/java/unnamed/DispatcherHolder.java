package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Exposes the shared CompositionSlot instance as a static dispatcher.
 */
public final class DispatcherHolder {
    public static final DispatcherHolder INSTANCE = new DispatcherHolder();
    public static final CoroutineDispatcher dispatcher;

    static {
        dispatcher = Dispatchers.getDefault();
    }
}
