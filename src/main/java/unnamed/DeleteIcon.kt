/*
 * Gives Java callers the material filled delete icon through one static getter, get().
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons.Filled.Delete. */
object DeleteIcon {
    @JvmStatic fun get(): ImageVector = Icons.Filled.Delete
}
