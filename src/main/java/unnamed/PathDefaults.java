/*
 * Reads Compose's default vector fill type once, when the class loads, and exposes that same int
 * under three names.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.VectorKt;

/** compose ui's vector default fill type (DefaultFillType = PathFillType.NonZero). */
public final class PathDefaults {
    public static final int FILL_TYPE = VectorKt.getDefaultFillType();
    public static final int defaultFillType = FILL_TYPE;
    public static final int fillType = FILL_TYPE;
}
