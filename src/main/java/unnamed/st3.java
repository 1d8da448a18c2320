package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

/** Layout-coordinate helpers (LayoutCoordinatesKt) under their R8 name: d = findRootCoordinates. */
public final class st3 {
    private st3() {
    }

    public static LayoutCoordinates d(LayoutCoordinates coordinates) {
        return LayoutCoordinatesKt.findRootCoordinates(coordinates);
    }
}
