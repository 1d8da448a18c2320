/*
 * Continuation that, when resumed, stores the result and re-enters
 * ActionCoroutine.handleTrackUpdate, passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation3 extends ContinuationImpl {
   public Object result;
   public int label;
   public final ActionCoroutine owner;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label before re-entering and leaves the lower bits unchanged.
      label |= Integer.MIN_VALUE;
      return owner.handleTrackUpdate(null, this);
   }

   public SuspendContinuation3(ActionCoroutine owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }
}
