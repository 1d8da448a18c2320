/*
 * A cancellation signal that carries the aborted coroutine in flow and records no stack trace,
 * because fillInStackTrace installs an empty array.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class FlowAbortException extends CancellationException {
   public final transient ActionCoroutine flow;

   public FlowAbortException(ActionCoroutine flow) {
      super("Flow was aborted, no more elements needed");
      this.flow = flow;
   }

   @Override
   public final Throwable fillInStackTrace() {
      this.setStackTrace(new StackTraceElement[0]);
      return this;
   }
}
