/*
 * Coroutine continuation frame for GroupSession.reloadMemberNames. It holds that function's locals
 * across suspension (connectionState, attributes, key), its state label and the resumed result.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import java.util.Map;

public final class ResultContinuation3 extends ContinuationImpl {

    public Object result;
    public MutableStateFlow connectionState;
    public final GroupSession owner;
    public Map attributes;
    public Object key;
    public int label;

    public ResultContinuation3(GroupSession owner, Continuation parent) {
        super(parent);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg1) {
        result = arg1;
        // By the usual Kotlin coroutine convention, setting the top bit of label marks this frame
        // as resuming before control re-enters reloadMemberNames with it.
        label |= Integer.MIN_VALUE;
        return owner.reloadMemberNames(this);
    }
}
