/*
 * Reads Compose's default vector path fill type once into a constant for callers.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.VectorKt;

/** compose ui's vector default fill type (PathFillType.NonZero). */
public final class FillRules {
    public static final int DEFAULT = VectorKt.getDefaultFillType();
}
