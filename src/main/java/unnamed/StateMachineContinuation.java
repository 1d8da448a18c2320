/*
 * Continuation frame for MapViewModel.sendRally. The extra fields carry values across suspensions,
 * and on resume the frame stores the result and calls sendRally again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class StateMachineContinuation extends ContinuationImpl {
    public byte group;
    public String id;
    public MapItem item;
    public double lat;
    public double lon;
    public Object result;
    public int label;
    public final MapViewModel viewModel;

    public StateMachineContinuation(MapViewModel mapViewModel, Continuation completion) {
        super(completion);
        this.viewModel = mapViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the state machine as resumed
        this.label |= Integer.MIN_VALUE;
        // sendRally tells this call is a resumption from the frame's label and stored result.
        return this.viewModel.sendRally(null, 0.0d, 0.0d, 0, this);
    }
}
