/*
 * Caches one lazily built vector icon, and bolt stays null until something assigns it.
 */
package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** The app's built icons, built on first use and kept here. */
object CachedIcons {
    @JvmField var bolt: ImageVector? = null
}
