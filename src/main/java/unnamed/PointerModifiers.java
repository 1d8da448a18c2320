/*
 * Forwards to Compose's pointerInput with one key, so the handler restarts whenever that key
 * changes. The private constructor prevents instances.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;

/** Modifier.pointerInput(key, handler): pointer input handled by a suspending block. */
public final class PointerModifiers {
    private PointerModifiers() {}

    public static Modifier pointerInput(Modifier modifier, Object key, PointerInputEventHandler handler) {
        return SuspendingPointerInputFilterKt.pointerInput(modifier, key, handler);
    }
}
