package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** SizeKt's fillMaxWidth, size and width (dp), and Size equality on the packed value. */
object Sizes {
    @JvmField val FILL_MAX_WIDTH: Modifier = Modifier.fillMaxWidth()

    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    // Size is a value class over one Long: two sizes are equal when their packed values are
    @JvmStatic fun areEqual(size: Long, other: Long): Boolean = size == other
}
