/*
 * Adapts a Button-style call shape for Java callers onto material3's TextButton. A null modifier
 * becomes Modifier, and onClick is wrapped in a Kotlin lambda. The content runs inside the
 * button's row with the current composer and flags 0.
 */
package unnamed

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * material3 TextButton, the dialogs' confirm and dismiss buttons. The calls' flags put the content in slot 9
 * and the mask covers slots 1-8, so this is a Button-family call (IconButton has its content in slot 6);
 * shape, colours and elevation are never passed.
 */
object IconButtonKt {
    @JvmStatic @Composable
    fun iconButton(onClick: Function0<*>, modifier: Modifier? = null, enabled: Boolean = true, shape: Any? = null,
                   colors: Any? = null, elevation: Any? = null, content: Function3<Any?, Composer, Int, Any?>) =
        TextButton({ onClick.invoke() }, modifier ?: Modifier, enabled, content = { content.invoke(this, currentComposer, 0) })
}
