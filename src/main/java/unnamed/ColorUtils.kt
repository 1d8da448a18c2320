package unnamed

import androidx.compose.ui.graphics.Color

/** Color(argb) as a packed Color value. */
object ColorUtils {
    @JvmStatic fun fromArgb(argb: Long): Long = Color(argb).value.toLong()
}
