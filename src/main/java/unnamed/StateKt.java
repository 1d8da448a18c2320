/*
 * A single static forwarder to kotlinx.coroutines' MutableStateFlow; each call returns a new flow
 * holding the given value.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The MutableStateFlow factory of kotlinx.coroutines.
 */
public final class StateKt {
    private StateKt() {
    }

    public static MutableStateFlow MutableStateFlow(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
