/*
 * Holds four icons, each null until its builder stores it and then reused on later calls.
 */
package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** The app's built icons, built on first use and kept here. */
object IconCache {
    @JvmField var filledCheckCircle: ImageVector? = null
    @JvmField var moreVert: ImageVector? = null
    @JvmField var myLocation: ImageVector? = null
    @JvmField var personAddIcon: ImageVector? = null
}
