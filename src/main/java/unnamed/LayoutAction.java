/*
 * Placement lambda that puts one placeable at (0, 0) with place, not placeRelative, so the
 * position is not mirrored in right-to-left layouts. The kind is only stored.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;

/** Places a child at the layout's origin (kind 1). */
public final class LayoutAction implements AnimationState {
    public final Placeable placeable;
    public final byte kind;

    public LayoutAction(Placeable placeable, byte kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        ((Placeable.PlacementScope) scope).place(placeable, 0, 0, 0.0f);
        return Unit.INSTANCE;
    }
}
