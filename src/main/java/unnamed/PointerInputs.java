/*
 * Forwards to Compose's pointerInput with a single key. The abstract class only groups this static
 * helper.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

/** Modifier.pointerInput(key1, block): the handler restarts only when the key changes. */
public abstract class PointerInputs {
    public static final Modifier attach(Modifier modifier, Object key, PointerInputEventHandler handler) {
        return SuspendingPointerInputFilterKt.pointerInput(modifier, key, handler);
    }
}
