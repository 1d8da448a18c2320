/*
 * Holds the keyboard-arrow-down icon, which stays null until it is first built and stored.
 */
package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** The app's built icons, built on first use and kept here. */
object IconHolder {
    @JvmField var keyboardArrowDown: ImageVector? = null
}
