/*
 * Gives Java code material3 icons and buttons with defaulted parameters and colours passed as
 * Long. icon and show make the same call. The first iconButton is a TextButton around the caller's
 * content, and the second wraps a single Icon in an IconButton. A null modifier falls back to
 * Modifier, and the default tint is read from LocalContentColor at the call site, so an icon
 * follows the surrounding content colour.
 */
package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/** material3 Icon, IconButton and TextButton as the screens call them; colours are packed Color values. */
object IconButtons {
    @JvmStatic @Composable
    fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier? = Modifier,
             tint: Long = LocalContentColor.current.value.toLong()) =
        Icon(imageVector, contentDescription, modifier ?: Modifier, tint.asColor())

    @JvmStatic @Composable
    fun show(imageVector: ImageVector, contentDescription: String?, modifier: Modifier? = Modifier,
             tint: Long = LocalContentColor.current.value.toLong()) =
        Icon(imageVector, contentDescription, modifier ?: Modifier, tint.asColor())

    /** A TextButton: the calls' flags put the content in slot 9, as in material3's Button family. */
    @JvmStatic @Composable
    fun iconButton(onClick: Function0<*>, modifier: Modifier? = null, enabled: Boolean = true, shape: Any? = null,
                   colors: Any? = null, elevation: Any? = null, content: Function3<Any?, Composer, Int, Any?>) =
        TextButton({ onClick.invoke() }, modifier ?: Modifier, enabled, content = { content.invoke(this, currentComposer, 0) })

    /** An IconButton showing one icon, the app's own composable like ControlButtons; the callers never set the second flag. */
    @JvmStatic @Composable
    fun iconButton(imageVector: ImageVector, contentDescription: String?, onClick: Function0<*>, modifier: Modifier? = Modifier,
                   enabled: Boolean = true, selected: Boolean = false,
                   tint: Long = LocalContentColor.current.value.toLong()) =
        IconButton({ onClick.invoke() }, modifier ?: Modifier, enabled) {
            // The caller's modifier goes to the IconButton, so the Icon itself keeps its default
            // size inside the button.
            Icon(imageVector, contentDescription, tint = tint.asColor())
        }
}
