/*
 * Two mutable icon slots that stay null until something stores a built ImageVector; later readers
 * reuse the stored vector.
 */
package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** The app's built icons, built on first use and kept here. */
object ForestIcons {
    @JvmField var cachedIcon: ImageVector? = null
    @JvmField var reply: ImageVector? = null
}
