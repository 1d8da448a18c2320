package unnamed

import androidx.compose.ui.graphics.Path

/** The Path() factory under its R8 name. */
object p8 {
    @JvmStatic fun a(): Path = Path()
}
