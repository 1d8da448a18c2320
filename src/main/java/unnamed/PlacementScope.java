package unnamed;

import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;

/** Placeable.PlacementScope's place and placeRelativeWithLayer, at z-index 0. */
public final class PlacementScope {
    private PlacementScope() {}

    public static void place(Placeable.PlacementScope scope, Placeable placeable, int x, int y) {
        scope.place(placeable, x, y, 0.0F);
    }

    // with the default (empty) layer block
    public static void offsetBy(Placeable.PlacementScope scope, Placeable placeable, int x, int y) {
        scope.placeRelativeWithLayer(placeable, x, y, 0.0F, layer -> Unit.INSTANCE);
    }
}
