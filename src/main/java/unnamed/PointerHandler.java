/*
 * Holds, as untyped references, the four values a draggable item's pointer input is built from, in
 * a form usable wherever Compose takes a PointerInputEventHandler.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Pointer input of a draggable item: scope, drag state, item and the current location feed. */
public final class PointerHandler implements PointerInputEventHandler {
    public final Object scope;
    public final Object state;
    public final Object item;
    public final Object source;

    /**
     * All four values are stored exactly as given, with no checks or casts.
     */
    public PointerHandler(Object scope, Object state, Object item, Object source) {
        this.scope = scope;
        this.state = state;
        this.item = item;
        this.source = source;
    }

    @Override
    public Object invoke(PointerInputScope pointerScope, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
