/*
 * Copies Compose's default vector fill type into a constant when the class loads.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.VectorKt;

/** PathFillType.NonZero, compose ui's vector default fill type. */
public final class PathFillTypes {
    public static final int NON_ZERO = VectorKt.getDefaultFillType();
}
