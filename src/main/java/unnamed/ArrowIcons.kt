/*
 * Returns the back arrow, which material's auto-mirroring flips in right-to-left layouts.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons.AutoMirrored.Filled.ArrowBack. */
object ArrowIcons {
    @JvmStatic fun back(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
}
