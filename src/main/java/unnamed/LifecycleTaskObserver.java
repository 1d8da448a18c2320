/*
 * Starts a coroutine when the lifecycle reaches startEvent and cancels it at destroyEvent. The
 * running job is kept in the shared taskHolder. The coroutine runs content through a MutexEffect
 * built with dispatcherQueue. On ON_DESTROY, onDestroyCallback is invoked after any cancellation,
 * unless ON_DESTROY is itself the startEvent.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class LifecycleTaskObserver implements LifecycleObserver {
    public final Effect content;
    public final Mutex dispatcherQueue;
    public final Lifecycle.Event destroyEvent;
    public final CoroutineScope dispatcher;
    public final Callback onDestroyCallback;
    public final Lifecycle.Event startEvent;
    public final TaskHolder taskHolder;

    public LifecycleTaskObserver(Lifecycle.Event startEvent, TaskHolder taskHolder, CoroutineScope dispatcher, Lifecycle.Event destroyEvent, Callback onDestroyCallback, Mutex dispatcherQueue, Effect content) {
        this.startEvent = startEvent;
        this.taskHolder = taskHolder;
        this.dispatcher = dispatcher;
        this.destroyEvent = destroyEvent;
        this.onDestroyCallback = onDestroyCallback;
        this.dispatcherQueue = dispatcherQueue;
        this.content = content;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event != startEvent) {
            if (event == destroyEvent) {
                ValueProvider task = (ValueProvider) taskHolder.task;
                if (task != null) {
                    task.cancel(null);
                }
                // Cleared even when no task was stored, so the holder is empty after every
                // destroyEvent.
                taskHolder.task = null;
            }
        } else {
            taskHolder.task = BuildersKt.launch(dispatcher, null, new MutexEffect(dispatcherQueue, content, null, (byte) 4), 3);
            // This return skips the ON_DESTROY callback check, so the callback never fires when
            // ON_DESTROY is the startEvent.
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            onDestroyCallback.invoke(Unit.INSTANCE);
        }
    }
}
