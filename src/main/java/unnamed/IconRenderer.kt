/*
 * Draws a painter-based icon for Java callers. A null modifier falls back to Modifier, and an
 * omitted tint is the current LocalContentColor, turned back into a Color before material3 draws
 * it.
 */
package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/** material3 Icon(painter, contentDescription, modifier, tint), tint as a packed Color. */
object IconRenderer {
    @JvmStatic @Composable
    fun render(painter: Painter, contentDescription: String?, modifier: Modifier? = Modifier,
           tint: Long = LocalContentColor.current.value.toLong()) =
        Icon(painter, contentDescription, modifier ?: Modifier, tint.asColor())
}
