/*
 * Narrows a Compose state or a state flow to its read-only type.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/** Read-only views of a state (Compose) or state flow (asStateFlow). */
public final class StateViews {
    private StateViews() {
    }

    public static State readOnly(MutableState state) {
        // The same object is returned, typed as State; nothing is copied or wrapped.
        return state;
    }

    public static StateFlow readOnly(MutableStateFlow flow) {
        // asStateFlow wraps the flow, so the result cannot be cast back to MutableStateFlow.
        return FlowKt.asStateFlow(flow);
    }
}
