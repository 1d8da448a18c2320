/*
 * Hands out one ImageVector for the draw icon, built on the first get() and reused by every later
 * call.
 */
package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** The draw icon, a placeholder: Filled.Draw is in material-icons-extended. */
object DrawIcon {
    private val icon by lazy { placeholderIcon("Filled.Draw") }

    @JvmStatic fun get(): ImageVector = icon
}
