/*
 * Lets Java callers draw a vector icon with an optional modifier and a Long tint. A null modifier
 * falls back to Modifier, and an omitted tint takes the current LocalContentColor.
 */
package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/** material3 Icon(imageVector, contentDescription, modifier, tint), tint as a packed Color. */
object IconComposables {
    @JvmStatic @Composable
    fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier? = Modifier,
           tint: Long = LocalContentColor.current.value.toLong()) =
        Icon(imageVector, contentDescription, modifier ?: Modifier, tint.asColor())
}
