package unnamed;

public final class SuspendContinuation2 extends Continuation2 {
    public StateStream state;
    public StreamCollector collector;
    public boolean started;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label to mark that execution is resuming; collect reads this flag.
        this.label |= Integer.MIN_VALUE;
        return SuspendFunctions.collect(null, false, null, this);
    }

    public SuspendContinuation2(CallerContinuation continuation) {
        super(continuation);
    }
}
