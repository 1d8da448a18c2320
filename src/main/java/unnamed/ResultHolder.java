package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

/**
 * Holds a single state cell created with the holder and never replaced.
 */
public final class ResultHolder implements DisposableEffectResult {
    public final StateCell state;
    // What a search found (ChildFinder: the node under the drag position), or null.
    public Object value;

    // The effect result form (StateLambda2 kinds 10, 12, 14): what its effect set up, undone on dispose.
    public final Object first;
    public final Object second;
    public final byte kind;

    public ResultHolder() {
        this.state = new StateCell();
        this.first = null;
        this.second = null;
        this.kind = -1;
    }

    public ResultHolder(Object first, Object second, byte kind) {
        this.state = new StateCell();
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /**
     * 10: the item's progress state is cleared as it leaves; 12: the tracker no longer removes
     * the item; 14: the item is taken off its tracker. The plain holder has nothing to undo.
     */
    @Override
    public final void dispose() {
        switch (kind) {
            case 10:
                ((MutableState) first).setValue(null);
                break;
            case 12:
                ((ItemTracker) first).removals.remove(second);
                break;
            case 14:
                ((ItemTracker) first).items.remove(second);
                break;
            default:
                break;
        }
    }
}
