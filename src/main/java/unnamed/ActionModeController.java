/*
 * Holds the state of one Android action mode (the mode, a callback holder and a hide runnable) and
 * three MenuAction helpers tagged 0, 1 and 2. runExclusive wraps a block in an ActionModeTask and
 * runs it under this controller's own MutatorLock at default priority, so blocks passed through it
 * are serialized against each other.
 */
package unnamed;

import android.view.ActionMode;
import android.view.View;

public final class ActionModeController implements ExclusiveRunner {
    public ActionMode actionMode;
    public CallbackHolder callbackHolder;
    public Runnable hideRunnable;
    public final View view;
    public final AnimationState onChange;
    public final Supplier onClose;
    public final MutatorLock lock;
    public final DelayedAction delayedAction;
    public final MenuAction showMenuAction;
    public final MenuAction hideAction;

    public ActionModeController(View view, AnimationState animationState, Supplier supplier) {
        this.view = view;
        this.onChange = animationState;
        this.onClose = supplier;
        this.lock = new MutatorLock();
        // The kind-0 action is the only one wrapped in DelayedAction; kinds 1 and 2 are kept as
        // direct MenuAction instances.
        this.delayedAction = new DelayedAction(new MenuAction(this, (byte) 0));
        this.showMenuAction = new MenuAction(this, (byte) 1);
        this.hideAction = new MenuAction(this, (byte) 2);
    }

    @Override // unnamed.ExclusiveRunner
    public final Object runExclusive(ExclusiveBlock exclusiveBlock, RunnerContinuation continuation) {
        ActionModeTask task = new ActionModeTask(this, exclusiveBlock, null, (byte) 1);
        MutatorLock lock = this.lock;
        Object result = ResultPolicy.run(new LockedBlock(RunPriority.Default, lock, task, null, (byte) 1), continuation);
        // A suspension marker is handed straight back so the caller's continuation resumes later;
        // any completed result is reported as Unit.
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitResult.INSTANCE;
    }
}
