/*
 * Two-way conversion between offsets and vectors, plus a spring whose settling threshold arrives
 * packed into one Long.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.SpringSpec
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified

/**
 * The magnifier's offset converter halves (DefaultConstants.defaultSpring): kind 12 turns an offset
 * into a vector (an unspecified one into the NaN vector), kind 13 a vector back into an offset.
 */
class Converter(private val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? =
        if (kind.toInt() == 12) {
            val offset = value as Offset
            if (offset.isSpecified) AnimationVector2D(offset.x, offset.y) else DefaultConstants.UnspecifiedSize
        } else {
            val vector = value as AnimationVector2D
            Offset(vector.v1, vector.v2)
        }
}

/** The magnifier's spring: settles once within the packed offset threshold. */
object MagnifierSpec {
    @JvmStatic
    fun spring(packedThreshold: Long): AnimationSpec<Offset> =
        SpringSpec(visibilityThreshold = Offset(Float.fromBits((packedThreshold ushr 32).toInt()), Float.fromBits(packedThreshold.toInt())))
}
