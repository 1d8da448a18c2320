/*
 * Holds Compose's default vector fill type as an int that is read once when the class loads.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.VectorKt;

/** The vector paths' default fill type (PathFillType.NonZero). */
public final class PathFill {
    public static final int DEFAULT = VectorKt.getDefaultFillType();

    private PathFill() {}
}
