/*
 * Lifecycle callback, built with true for its base class, that turns connection events into work
 * on a coroutine scope. Start, message and error events each launch a task that holds this
 * listener and, for messages and errors, the event, so they run asynchronously.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class LifecycleListener extends EnabledCallback {
   public final CoroutineScope scope;
   public final AnimationRunner channel;
   public final Releaser closer;

   public LifecycleListener(CoroutineScope scope, AnimationRunner channel, Releaser closer) {
      super(true);
      this.scope = scope;
      this.channel = channel;
      this.closer = closer;
   }

   @Override
   public final void onStart() {
      StartTask task = new StartTask(this, null, (byte)8);
      Launcher.launch(this.scope, null, task, 3);
   }

   @Override
   public final void onStop() {
      // Stop alone runs on the calling thread, so the release is done before onStop returns.
      this.closer.release();
   }

   @Override
   public final void onMessage(ListenerEvent event) {
      EventTask task = new EventTask(this, event, null, (byte)0);
      Launcher.launch(this.scope, null, task, 3);
   }

   @Override
   public final void onError(ListenerEvent event) {
      EventTask task = new EventTask(this, event, null, (byte)1);
      Launcher.launch(this.scope, null, task, 3);
   }
}
