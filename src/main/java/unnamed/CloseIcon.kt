/*
 * Returns Material's filled Close icon as an ImageVector for Java callers.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons.Filled.Close. */
object CloseIcon {
    @JvmStatic fun get(): ImageVector = Icons.Filled.Close
}
