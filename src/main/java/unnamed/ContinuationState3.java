package unnamed;

public final class ContinuationState3 extends Continuation2 {
    public CapturedState L$0;
    public Object result;
    public int label;

    public ContinuationState3(ContinuationRef continuation) {
        super(continuation);
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and leaves its lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return SuspendIntrinsics.suspendOrContinue(null, this);
    }
}
