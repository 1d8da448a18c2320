/*
 * Holds the suspended state of StepHandler.process across resumptions: three ints, a tile source,
 * a string, a string array, the label and the last result.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class StringListContinuation extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public int I$2;
    public TileSource L$0;
    public String L$1;
    public String[] L$2;
    public int label;
    public Object result;
    public final StepHandler this$0;

    public StringListContinuation(StepHandler stepHandler, Continuation continuation) {
        super(continuation);
        this.this$0 = stepHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells process this continuation is resuming, so it reuses the saved fields.
        this.label |= Integer.MIN_VALUE;
        // The null and 0 arguments are placeholders; the real inputs are restored from this
        // object.
        return this.this$0.process(null, 0, this);
    }
}
