/*
 * Exposes compose's LinearEasing to Java as a static field.
 */
package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing

/** The easings of compose animation-core. */
object Easings {
    @JvmField val linear: Easing = LinearEasing
}
