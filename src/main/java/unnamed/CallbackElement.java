/*
 * A Compose modifier that passes the node's global layout coordinates to an AnimationState each
 * time layout reports them.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.OnGloballyPositionedModifier;

/** A modifier element that hands its key the element's layout coordinates whenever they change. */
public final class CallbackElement implements OnGloballyPositionedModifier {
    public final AnimationState key;

    public CallbackElement(AnimationState key) {
        this.key = key;
    }

    @Override
    public void onGloballyPositioned(LayoutCoordinates coordinates) {
        key.invoke(coordinates);
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hashing rest on key alone, so Compose sees two elements with equal keys as
        // the same modifier and skips updating the node.
        return other instanceof CallbackElement && ((CallbackElement) other).key.equals(key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
