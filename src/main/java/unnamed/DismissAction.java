/*
 * Runs two Suppliers in a fixed order, onDismiss and then action, and returns Unit.
 */
package unnamed;

import kotlin.Unit;

/**
 * A message action that closes the sheet first and then runs: 0 reply, 1 select text, 2 info.
 */
public final class DismissAction implements Supplier {
    public final Supplier action;
    public final Supplier onDismiss;
    public final byte kind;

    public DismissAction(Supplier action, Supplier onDismiss, byte kind) {
        this.action = action;
        this.onDismiss = onDismiss;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Dismissing first means the sheet is already closing when the action runs; kind is stored
        // but invoke never reads it.
        onDismiss.invoke();
        action.invoke();
        return Unit.INSTANCE;
    }
}
