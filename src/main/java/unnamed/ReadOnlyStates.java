/*
 * wrap builds a view over flow with job null, so writes go only through the original
 * MutableStateFlow.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/** kotlinx's asStateFlow: a read-only view with no job, as ScopeUtils.asReadOnly. */
public final class ReadOnlyStates {
    public static ReadOnlyState wrap(MutableStateFlow flow) {
        return new ReadOnlyState(flow, null);
    }
}
