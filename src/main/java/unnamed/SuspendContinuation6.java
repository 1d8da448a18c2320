/*
 * Continuation for a suspend call into SuspendFunctions.perform. On resumption it stores the
 * result, marks resultLabel, and calls perform again with itself and three null arguments.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation6 extends ContinuationImpl {
   public Throwable error;
   public Object result;
   public int resultLabel;

   public SuspendContinuation6(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // high bit marks the call as a resumption
      this.resultLabel |= Integer.MIN_VALUE;
      return SuspendFunctions.perform(null, null, null, this);
   }
}
