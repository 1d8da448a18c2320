/*
 * The continuation for the suspending SuspendOwner.transform. label holds the resume point and
 * result the value it resumed with. invokeSuspend re-enters transform through this object. It is
 * built with the caller's continuation, which gets transform's final result.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class TransformContinuation extends ContinuationImpl {
    public int label;
    public final SuspendOwner owner;
    public Object result;

    public TransformContinuation(SuspendOwner suspendOwner, Continuation continuation) {
        super(continuation);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored so the owner can read the resumed value.
        this.result = result;
        // Sign bit flags that this continuation is being resumed.
        this.label |= Integer.MIN_VALUE;
        // Passing null with this continuation makes the owner resume from label.
        return owner.transform(null, this);
    }
}
