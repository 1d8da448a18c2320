package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Small handlers of the group and node-card composables; kind selects the body. 0 forwards a row's
 * tap to its click callback, 24 opens a row's menu and 25 closes it, 16 is the node card's update
 * hook that leaves the view as it is (AndroidView's no-op update).
 */
public final class ActionLambda implements Callback, AnimationState {
    public final Object target;
    public final byte kind;

    public ActionLambda(byte kind) {
        this(null, kind);
    }

    public ActionLambda(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                if (target != null) {
                    ((Callback) target).invoke();
                }
                break;
            case 24:
                ((MutableState) target).setValue(Boolean.TRUE);
                break;
            case 25:
                ((MutableState) target).setValue(Boolean.FALSE);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    /** The node card's update hook (kind 16): the view keeps what it shows. */
    @Override
    public final Object invoke(Object view) {
        return Unit.INSTANCE;
    }
}
