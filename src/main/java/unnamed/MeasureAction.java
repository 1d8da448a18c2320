/*
 * A placement callback that places one measured child at a negative offset equal to inset: along x
 * for kind 1 and along y for any other kind.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;

/**
 * Places a child measured with an inset on both sides back over the inset: kind 1 shifts it left
 * by the inset (the width was reported without it), kind 0 shifts it up.
 */
public final class MeasureAction implements AnimationState {
    public final Placeable placeable;
    public final int inset;
    public final byte kind;

    public MeasureAction(Placeable placeable, int inset, byte kind) {
        this.placeable = placeable;
        this.inset = inset;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        Placeable.PlacementScope placement = (Placeable.PlacementScope) scope;
        if (kind == 1) {
            // placeRelative mirrors x in right-to-left layouts; with inset 8 the child starts 8 px
            // before the start edge.
            placement.placeRelative(placeable, -inset, 0, 0.0f);
        } else {
            // place never mirrors; z-index 0 keeps the normal drawing order.
            placement.place(placeable, 0, -inset, 0.0f);
        }
        return Unit.INSTANCE;
    }
}
