package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation4 extends ContinuationImpl {

  public final Outer owner;

  public SuspendContinuation4(Outer outer, Continuation completion) {
    super(completion);
    this.owner = outer;
  }


  public ContinuationState state;
  public Object result;
  public int label;

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Sets the sign bit to mark that the call is being resumed.
    label |= Integer.MIN_VALUE;
    return owner.resume(this);
  }

}
