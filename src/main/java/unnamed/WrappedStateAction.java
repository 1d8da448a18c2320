/*
 * Supplier that sets menuOpen to false and then invokes the wrapped action, returning Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** A menu entry's click (ListItemsLambda kind 0): closes the menu, then runs the entry's action. */
public final class WrappedStateAction implements Supplier {
    public final Supplier action;
    public final MutableState menuOpen;
    public final byte kind;

    public WrappedStateAction(Supplier action, MutableState menuOpen, byte kind) {
        this.action = action;
        this.menuOpen = menuOpen;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The menu closes first, so it stays closed even if the action throws. The action can also
        // open it again.
        this.menuOpen.setValue(Boolean.FALSE);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
