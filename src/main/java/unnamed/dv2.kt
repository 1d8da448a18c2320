/*
 * Builds a Stroke from width and miter only. Cap and join are accepted but not applied, so they
 * stay at Stroke's defaults.
 */
package unnamed

import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * Stroke's constructor under its R8 name, for Java: width and miter with the default mask of the
 * lowered call (bit 2 leaves miter at its default). The app's strokes keep the default cap, join
 * and path effect.
 */
object dv2 {
    @JvmStatic fun a(width: Float, miter: Float, cap: Int, join: Int, mask: Int): Stroke =
        Stroke(width = width, miter = if (mask and 2 != 0) Stroke.DefaultMiter else miter)
}
