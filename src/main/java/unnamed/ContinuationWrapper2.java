/*
 * Resumption state for ObjectWrapper's suspending invokeSuspend, holding the saved label and the
 * last result.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContinuationWrapper2 extends ContinuationImpl {
  public final ObjectWrapper owner;
  public int label;
  public Object lastResult;

  public ContinuationWrapper2(ObjectWrapper suspendedList, Continuation dispatch) {
    super(dispatch);
    this.owner = suspendedList;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.lastResult = obj;
    // The sign bit marks this call as a resume from the stored label.
    this.label |= Integer.MIN_VALUE;
    return owner.invokeSuspend(null, this);
  }
}
