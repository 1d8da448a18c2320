/*
 * Groups a recomposer's shutdown state: a lock object, the failure (null until one is stored), a
 * state flow that starts at Recomposer.State.Inactive, and an empty untyped listener list.
 */
package unnamed;

import androidx.compose.runtime.Recomposer;
import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** A recomposer's shutdown state: its lock, the failure that closed it, its state flow and listeners. */
public final class Session {
    public final Object lock = new Object();
    public Throwable failure;
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(Recomposer.State.Inactive);
    public final List listeners = new ArrayList();
}
