/*
 * Coroutine base that passes completion states on to a target Resumable. emit resumes the target
 * through its intercepted continuation using cancellable dispatch, while forward calls resume
 * directly. Both first turn the state into a result with StateUtils.recoverResult.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class ForwardingObserver extends CoroutineBase implements CoroutineFrame {
    public final Resumable target;

    public ForwardingObserver(Resumable target, CoroutineContext context) {
        super(context, true);
        this.target = target;
    }

    @Override
    public final boolean isTerminal() {
        return true;
    }

    public void reset() {
    }

    @Override
    public void emit(Object state) {
        DispatchUtils.resumeCancellable(ContinuationUtils.intercepted(this.target), StateUtils.recoverResult(state));
    }

    @Override
    public void forward(Object obj) {
        this.target.resume(StateUtils.recoverResult(obj));
    }

    @Override
    public final CoroutineFrame getUpstream() {
        Resumable target = this.target;
        // Returns null when the target is not a frame, which ends the upstream chain there.
        return target instanceof CoroutineFrame ? (CoroutineFrame) target : null;
    }
}
