package unnamed

import androidx.compose.ui.geometry.CornerRadius
import kotlin.math.max

/** CornerRadius members on their packed values (x high, y low), for Java. */
object Offsets {
    /** The border's inner corner: each radius less the border width, never below 0 (BorderModifierNode's shrink). */
    @JvmStatic fun shrink(value: Float, packed: Long): Long =
        CornerRadius(max(0f, Float.fromBits((packed shr 32).toInt()) - value),
            max(0f, Float.fromBits(packed.toInt()) - value)).packedValue
}
