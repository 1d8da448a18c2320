/*
 * Returns Material's filled Clear icon as an ImageVector for Java callers.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons.Filled.Clear. */
object ClearIcons {
    @JvmStatic fun get(): ImageVector = Icons.Filled.Clear
}
