/*
 * Paints a packed colour in a shape behind a modifier; the long is reinterpreted as ULong because
 * Compose's Color wraps an unsigned packed word.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** BackgroundKt.background with a packed colour. */
object yj3 {
    @JvmStatic fun a(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
}
