/*
 * Holds an icon vector that is null until first built, then reused.
 */
package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** The app's built icons, built on first use and kept here. */
object LayerIcons {
    @JvmField var layers: ImageVector? = null
}
