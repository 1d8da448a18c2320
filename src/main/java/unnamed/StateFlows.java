/*
 * Four static factories that each build a new kotlinx.coroutines MutableStateFlow starting at the
 * given value. The four names behave the same, so any caller can use whichever name it was written
 * against and gets its own independent flow.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** kotlinx.coroutines' MutableStateFlow(value) under the names the callers use. */
public final class StateFlows {
    public static MutableStateFlow create(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static MutableStateFlow mutableOf(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static MutableStateFlow stateOf(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static MutableStateFlow lazyOf(Object value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
