/*
 * Emits spacers, finds a layout's root coordinates and moves an offset between two layouts'
 * spaces.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

/** foundation's Spacer, and the root of a layout's coordinates. */
public final class Layouts {
    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static LayoutCoordinates rootOf(LayoutCoordinates coordinates) {
        // Walks up the parent chain to the top coordinates of the hierarchy.
        return LayoutCoordinatesKt.findRootCoordinates(coordinates);
    }

    /**
     * An offset in coordinates' space moved into clip's space through the root (by the two
     * positions in the root; no scale or rotation between them).
     */
    public static long toClip(LayoutCoordinates clip, LayoutCoordinates coordinates, long offset) {
        // Offsets keep x in the high 32 float bits and y in the low 32. Example: offset (10, 5),
        // coordinates at (100, 200) and clip at (40, 50) in the root give (70, 155).
        long from = LayoutCoordinatesKt.positionInRoot(coordinates);
        long to = LayoutCoordinatesKt.positionInRoot(clip);
        float x = Float.intBitsToFloat((int) (offset >> 32)) + Float.intBitsToFloat((int) (from >> 32)) - Float.intBitsToFloat((int) (to >> 32));
        float y = Float.intBitsToFloat((int) offset) + Float.intBitsToFloat((int) from) - Float.intBitsToFloat((int) to);
        return androidx.compose.ui.geometry.OffsetKt.Offset(x, y);
    }
}
