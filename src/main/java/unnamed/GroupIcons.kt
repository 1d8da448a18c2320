/*
 * Builds the placeholder icon once, on first request, and returns that same ImageVector
 * afterwards.
 */
package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** The group icon, a placeholder: Filled.Group is in material-icons-extended. */
object GroupIcons {
    private val icon by lazy { placeholderIcon("Filled.Group") }

    @JvmStatic fun getGroupIcon(): ImageVector = icon
}
