/*
 * Saved state for a suspended GroupSession.sendLocationUpdate call. On resume it stores the
 * result, sets the sign bit of label, and calls the function again with zero and null arguments,
 * because the resumed call takes its state from this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation7 extends ContinuationImpl {
   public int label;
   public Object result;
   public final GroupSession session;

   public SuspendContinuation7(GroupSession session, Continuation completion) {
      super(completion);
      this.session = session;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.session.sendLocationUpdate(0L, 0.0D, 0.0D, 0L, null, null, 0, this);
   }
}
