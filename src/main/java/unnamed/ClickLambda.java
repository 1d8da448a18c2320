/*
 * Runs a click by kind. Kind 21 treats handler as a MutableState and sets it to null; any other
 * kind treats handler as a Function1 and calls it with item.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Clicks that hand a captured item to a callback: 1 a location card's member row (the item to its
 * callback), 5 a legend entry (the entry to its handler); 21 the tracker form's Cancel, which
 * clears the tracker the form is for and so closes it.
 */
public final class ClickLambda implements ym0 {
    public final Object handler;
    public final Object item;
    public final byte kind;

    public ClickLambda(Object handler, Object item, byte kind) {
        this.handler = handler;
        this.item = item;
        this.kind = kind;
    }

    /**
     * Leaves item null, so with any kind other than 21 the handler is called with null.
     */
    public ClickLambda(Object handler, byte kind) {
        this(handler, null, kind);
    }

    @Override
    public final Object a() {
        if (kind == 21) {
            ((MutableState) handler).setValue(null);
        } else {
            ((Function1) handler).invoke(item);
        }
        return Unit.INSTANCE;
    }
}
