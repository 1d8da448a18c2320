package unnamed

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** material3 IconButton(onClick, modifier, enabled, content); colours, interaction source and shape are never passed. */
object IconButtonKt {
    @JvmStatic @Composable
    fun iconButton(onClick: Function0<*>, modifier: Modifier? = null, enabled: Boolean = true, colors: Any? = null,
                   interactionSource: Any? = null, shape: Any? = null, content: Function2<Composer, Int, Any?>) =
        IconButton({ onClick.invoke() }, modifier ?: Modifier, enabled, content = { content.invoke(currentComposer, 0) })
}
