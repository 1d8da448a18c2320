/*
 * Exposes Compose's Float vector converter as a static field that Java callers can read.
 */
package unnamed

import androidx.compose.animation.core.VectorConverter

/** The Float converter of the animation vectors (Float.VectorConverter). */
object VectorConverters {
    @JvmField val FLOAT = Float.VectorConverter
}
