/*
 * Builds the placeholder hazard icon on the first get and returns that same instance afterwards.
 */
package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** The hazard icon, a placeholder (no material icon stands for it). */
object HazardIcon {
    private val icon by lazy { placeholderIcon("Hazard") }

    @JvmStatic fun get(): ImageVector = icon
}
