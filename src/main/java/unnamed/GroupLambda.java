/*
 * Adapts a one-argument action to a no-argument Callback: each invoke passes Unit as the argument
 * and returns Unit, dropping the action's own result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A button's click handing a one-argument action its call (kind 4: the alert settings' Save). */
public final class GroupLambda implements Callback {
    public final Function1 action;
    public final byte kind;

    public GroupLambda(Function1 action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        action.invoke(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
