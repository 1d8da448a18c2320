/*
 * Holds two flows: state, which starts as null and is read by getState as a Lazy, and fallback,
 * which starts as an empty list. It also holds an owner assigned from outside and a shared Compose
 * Saver.
 */
package unnamed;

import androidx.compose.runtime.saveable.Saver;
import kotlin.Lazy;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class LazyStateHolder {
    public static final Saver DEFAULT_SERIALIZER = ResultFactory.create(new StateSerializer((byte) 1), new ComposableLambda((byte) 16));
    public final MutableStateFlow state = GeoKt.create(null);
    public final MutableStateFlow fallback = GeoKt.create(Collections2.EMPTY_LIST);
    public RouteTracker owner;

    public final Lazy getState() {
        // Returns null before any value is set, and throws ClassCastException if the flow holds
        // something other than a Lazy.
        return (Lazy) this.state.getValue();
    }
}
