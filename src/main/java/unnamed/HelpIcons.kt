/*
 * Holds the help-outline icon, which stays null until it is built and stored.
 */
package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** The app's built icons, built on first use and kept here. */
object HelpIcons {
    @JvmField var helpOutline: ImageVector? = null
}
