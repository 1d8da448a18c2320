/*
 * Wraps a target listener together with an executor; dispatch looks at a finished task and,
 * depending on which constructor set kind, may post a task object to the executor. Kind 0 posts
 * only for canceled tasks, kind 2 only for failures that were not canceled, kind 3 only for
 * successes, and kinds 1 and 4 always post. For kind 4, lock holds the continuation rather than a
 * private lock object.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ListenerForwarder implements SuccessListener, ExceptionCallback {
   // 0 = canceled, 1 = complete, 2 = failure, 3 = success, 4 = continuation
   public final byte kind;
   public final Object lock;
   public final Executor executor;
   public final Object target;

   public ListenerForwarder(Executor executor, CompleteListener target) {
      this.kind = 1;
      this.lock = new Object();
      this.executor = executor;
      this.target = target;
   }

   /**
    * Kind 4 reaches the default branch, which posts without touching lock; lock holds the
    * continuation there.
    */
   public final void dispatch(CompletionState task) {
      switch (this.kind) {
         case 0:
            if (task.canceled) {
               // empty block: only acquires and releases the lock
               synchronized (this.lock) {}
               this.executor.execute(new ForwardTask(this, (byte) 9));
            }
            return;
         case 1:
            synchronized (this.lock) {}
            this.executor.execute(new DispatchTask(this, task, (byte) 9, false));
            return;
         case 2:
            if (!task.isSuccessful() && !task.canceled) {
               synchronized (this.lock) {}
               this.executor.execute(new DispatchTask(this, task, (byte) 10, false));
            }
            return;
         case 3:
            if (task.isSuccessful()) {
               synchronized (this.lock) {}
               this.executor.execute(new DispatchTask(this, task, (byte) 11, false));
            }
            return;
         default:
            this.executor.execute(new DispatchTask(this, task, (byte) 12, false));
            return;
      }
   }

   /**
    * Casts target to CompletionState, which matches what the continuation constructor stores; with
    * any other target type the cast fails.
    */
   @Override
   public void onSuccess(Object result) {
      ((CompletionState) this.target).setResult(result);
   }

   @Override
   public void onException(Exception exception) {
      ((CompletionState) this.target).setException(exception);
   }

   public ListenerForwarder(Executor executor, ExceptionCallback target) {
      this.kind = 2;
      this.lock = new Object();
      this.executor = executor;
      this.target = target;
   }

   public ListenerForwarder(Executor executor, SuccessListener target) {
      this.kind = 3;
      this.lock = new Object();
      this.executor = executor;
      this.target = target;
   }

   /**
    * Stores the continuation in lock, so for this kind the field carries data rather than serving
    * as a monitor.
    */
   public ListenerForwarder(Executor executor, TaskContinuation continuation, CompletionState target) {
      this.kind = 4;
      this.executor = executor;
      this.lock = continuation;
      this.target = target;
   }

   public ListenerForwarder(Executor executor, ListenerForwarder target) {
      this.kind = 0;
      this.lock = new Object();
      this.executor = executor;
      this.target = target;
   }
}
