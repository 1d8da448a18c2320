/*
 * Saved state for a suspended TopoKinRadio.send call. On resume it stores the result, sets the
 * sign bit of label to mark the re-entry, and calls send again with itself, so send continues from
 * its saved step using the payload kept here.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumeContinuation3 extends ContinuationImpl {
   public byte[] payload;
   public int label;
   public Object result;
   public final TopoKinRadio radio;

   public ResumeContinuation3(TopoKinRadio radio, Continuation completion) {
      super(completion);
      this.radio = radio;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.radio.send(null, this);
   }
}
