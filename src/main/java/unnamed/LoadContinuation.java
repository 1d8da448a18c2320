/*
 * Holds a suspended changeRadioSound call's fields between resumptions; on resumption it records
 * the result and calls that method again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import java.util.List;

// Continuation state for MapViewModel.changeRadioSound.
public final class LoadContinuation extends ContinuationImpl {
    public TrackerSound sound;
    public List items;
    public long time;
    public Object result;
    public int flags;
    public final MapViewModel viewModel;

    public LoadContinuation(MapViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of flags lets changeRadioSound tell this resumed call apart from a
        // fresh one.
        this.flags |= Integer.MIN_VALUE;
        return this.viewModel.changeRadioSound(null, 0L, null, null, null, null, this);
    }
}
