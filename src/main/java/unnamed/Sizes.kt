/*
 * Offers a shared fillMaxWidth preset, built once, and size and width modifiers that take dp as
 * plain floats and append to the given modifier.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** SizeKt's fillMaxWidth, size and width (dp). */
object Sizes {
    @JvmField val FILL_MAX_WIDTH: Modifier = Modifier.fillMaxWidth()

    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
}
