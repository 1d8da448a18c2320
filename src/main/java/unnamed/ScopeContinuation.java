/*
 * Continuation passed to owner.p. Its fields hold state between suspensions, and invokeSuspend
 * records the result, sets label's sign bit and calls owner.p again with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ScopeContinuation extends ContinuationImpl {

   public int label;
   public final GroupSession owner;
   public Object result;
   public TrackerMessage state;
   public String key;
   public MessageEntity source;

   public ScopeContinuation(GroupSession owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override public final Object invokeSuspend(Object result) {
      this.result = result;
      label |= Integer.MIN_VALUE;
      return owner.p(null, this);
   }
}
