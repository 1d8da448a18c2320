/*
 * Undoes FractionPacking.pack: pack(0.5f, 1f) passed to of gives TransformOrigin(0.5f, 1f). Each
 * half's bits are reinterpreted as a float, not converted.
 */
package unnamed

import androidx.compose.ui.graphics.TransformOrigin

/** TransformOrigin boxed from its packed fractions (x in the high 32 bits, y in the low), for Java. */
object FractionOffset {
    @JvmStatic fun of(packed: Long): Any =
        TransformOrigin(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))
}
