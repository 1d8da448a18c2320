/*
 * Hands out one shared placeholder icon, built by placeholderIcon on the first get() and reused
 * after.
 */
package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** The conversations icon, a placeholder (no material icon stands for it). */
object ConversationsIcon {
    private val icon by lazy { placeholderIcon("Conversations") }

    @JvmStatic fun get(): ImageVector = icon
}
