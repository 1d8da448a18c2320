package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/** material3 Icon and IconButton as the screens call them; colours are packed Color values. */
object IconButtons {
    @JvmStatic @Composable
    fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier? = Modifier,
             tint: Long = LocalContentColor.current.value.toLong()) =
        Icon(imageVector, contentDescription, modifier ?: Modifier, tint.asColor())

    @JvmStatic @Composable
    fun show(imageVector: ImageVector, contentDescription: String?, modifier: Modifier? = Modifier,
             tint: Long = LocalContentColor.current.value.toLong()) =
        Icon(imageVector, contentDescription, modifier ?: Modifier, tint.asColor())

    @JvmStatic @Composable
    fun iconButton(onClick: Function0<*>, modifier: Modifier? = null, enabled: Boolean = true, colors: Any? = null,
                   interactionSource: Any? = null, shape: Any? = null, content: Function2<Composer, Int, Any?>) =
        IconButton({ onClick.invoke() }, modifier ?: Modifier, enabled, content = { content.invoke(currentComposer, 0) })

    /** An IconButton showing one icon; the second flag is never set by the callers. */
    @JvmStatic @Composable
    fun iconButton(imageVector: ImageVector, contentDescription: String?, onClick: Function0<*>, modifier: Modifier? = Modifier,
                   enabled: Boolean = true, selected: Boolean = false,
                   tint: Long = LocalContentColor.current.value.toLong()) =
        IconButton({ onClick.invoke() }, modifier ?: Modifier, enabled) {
            Icon(imageVector, contentDescription, tint = tint.asColor())
        }
}
