/*
 * Draws an icon chip with Material3's Icon, using either the surrounding content colour or an
 * explicit packed colour.
 */
package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** A small icon chip (a participant's remove mark): the icon, named by its label; 0 as tint keeps the content colour. */
object Chips {
    @JvmStatic @Composable
    fun chip(icon: ImageVector, label: String, modifier: Modifier?, tint: Long = 0L) {
        // A null modifier becomes the empty Modifier, and any tint other than 0L is read back as a
        // packed Color.
        Icon(icon, label, modifier ?: Modifier, if (tint == 0L) LocalContentColor.current else Color(tint.toULong()))
    }
}
