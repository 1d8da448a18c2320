package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.vector.ImageVector

/** The built agriculture icon, kept after first use; and Modifier.rotate. */
object AgricultureIcons {
    @JvmField var cachedIcon: ImageVector? = null

    @JvmStatic fun rotate(modifier: Modifier, degrees: Float): Modifier = modifier.rotate(degrees)
}
