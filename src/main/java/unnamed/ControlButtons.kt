package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The map's control buttons: an IconButton showing one icon. This is the app's own composable (no library
 * function takes these parameters); how it shows the selected flag (set while recording) is not known here.
 */
object ControlButtons {
    @JvmStatic @Composable
    fun ControlButton(imageVector: ImageVector, contentDescription: String?, onClick: Function0<*>,
                      modifier: Modifier? = Modifier, enabled: Boolean = true, selected: Boolean = false,
                      tint: Long = LocalContentColor.current.value.toLong()) =
        IconButton({ onClick.invoke() }, modifier ?: Modifier, enabled) {
            Icon(imageVector, contentDescription, tint = tint.asColor())
        }
}
