/*
 * Holds one lazily built placeholder icon, created on the first get() and reused after.
 */
package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** The copy icon, a placeholder: Filled.ContentCopy is in material-icons-extended. */
object CopyIcon {
    private val icon by lazy { placeholderIcon("Filled.ContentCopy") }

    @JvmStatic fun get(): ImageVector = icon
}
