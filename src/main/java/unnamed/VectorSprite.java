/*
 * Another holder of Compose's default path fill type, copied when the class is initialized.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.VectorKt;

/** compose ui's vector defaults (DefaultFillType = PathFillType.NonZero). */
public final class VectorSprite {
    private VectorSprite() {}

    public static final int defaultFillType = VectorKt.getDefaultFillType();
}
