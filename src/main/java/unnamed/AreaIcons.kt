/*
 * Builds the area icon on the first areaIcon() call and returns that same vector afterwards.
 */
package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** The area icon, a placeholder (no material icon stands for it). */
object AreaIcons {
    private val icon by lazy { placeholderIcon("Area") }

    @JvmStatic fun areaIcon(): ImageVector = icon
}
