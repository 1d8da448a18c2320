/*
 * Supplies the size modifiers the screens chain: two ready-made values, one filling the width and
 * one the whole size, and functions that append fill-width, a height, a square size or a width to
 * a given modifier, each float read as dp.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** SizeKt: the full-width and full-size modifiers and the size modifiers, sizes in dp. */
object yq2 {
    /**
     * Built once when the object loads and reused at every call site; a Modifier chain is
     * immutable, so one instance serves all.
     */
    @JvmField val a: Modifier = Modifier.fillMaxWidth()
    @JvmField val c: Modifier = Modifier.fillMaxSize()

    @JvmStatic fun d(modifier: Modifier): Modifier = modifier.fillMaxWidth()
    @JvmStatic fun e(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    /**
     * size sets width and height to the same value, so 24f gives a 24 by 24 dp box.
     */
    @JvmStatic fun i(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
    @JvmStatic fun m(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)
}
