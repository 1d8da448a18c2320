/*
 * Holds the locals of ProgressHolder.e across suspension; invokeSuspend stores the result and
 * re-enters ProgressHolder.e, passing this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation2 extends ContinuationImpl {

   public Object result;
   public int label;
   public ResourceHolder first;
   public Channel3 second;
   public ProgressHolder state;
   public Handle2 third;
   public ResourceHolder fourth;

   public ResumeContinuation2(Continuation continuation2) {
      super(continuation2);
   }

   @Override public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets only the sign bit of label; its other bits stay as they were.
      label |= Integer.MIN_VALUE;
      return ProgressHolder.e(null, null, null, null, null, 0L, this);
   }
}
