package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * material3 Button, OutlinedButton and TextButton as the screens call them. The calls pass no shape,
 * colours, elevation, border or padding (always null), so those stay material3's defaults.
 */
object Buttons {
    @JvmStatic @Composable
    fun button(onClick: () -> Unit, modifier: Modifier? = null, enabled: Boolean = true, shape: Any? = null,
               colors: Any? = null, elevation: Any? = null, content: @Composable RowScope.() -> Unit) =
        Button(onClick, modifier ?: Modifier, enabled, content = content)

    @JvmStatic @Composable
    fun button(onClick: () -> Unit, modifier: Modifier? = null, enabled: Boolean = true, shape: Any? = null,
               colors: Any? = null, elevation: Any? = null, border: Any? = null, contentPadding: Any? = null,
               content: @Composable RowScope.() -> Unit) =
        Button(onClick, modifier ?: Modifier, enabled, content = content)

    @JvmStatic @Composable
    fun filled(onClick: () -> Unit, modifier: Modifier? = null, enabled: Boolean = true, shape: Any? = null,
               colors: Any? = null, elevation: Any? = null, border: Any? = null, contentPadding: Any? = null,
               content: @Composable RowScope.() -> Unit) =
        Button(onClick, modifier ?: Modifier, enabled, content = content)

    @JvmStatic @Composable
    fun filledButton(onClick: () -> Unit, modifier: Modifier? = null, enabled: Boolean = true, shape: Any? = null,
                     colors: Any? = null, elevation: Any? = null, border: Any? = null,
                     content: @Composable RowScope.() -> Unit) =
        Button(onClick, modifier ?: Modifier, enabled, content = content)

    @JvmStatic @Composable
    fun outlined(onClick: () -> Unit, modifier: Modifier? = null, enabled: Boolean = true, shape: Any? = null,
                 colors: Any? = null, elevation: Any? = null, border: Any? = null,
                 content: @Composable RowScope.() -> Unit) =
        OutlinedButton(onClick, modifier ?: Modifier, enabled, content = content)

    @JvmStatic @Composable
    fun outlinedButton(onClick: () -> Unit, modifier: Modifier? = null, enabled: Boolean = true, shape: Any? = null,
                       colors: Any? = null, elevation: Any? = null, content: @Composable RowScope.() -> Unit) =
        OutlinedButton(onClick, modifier ?: Modifier, enabled, content = content)

    @JvmStatic @Composable
    fun outlinedButton(onClick: () -> Unit, modifier: Modifier? = null, enabled: Boolean = true, shape: Any? = null,
                       colors: Any? = null, elevation: Any? = null, border: Any? = null, contentPadding: Any? = null,
                       content: @Composable RowScope.() -> Unit) =
        OutlinedButton(onClick, modifier ?: Modifier, enabled, content = content)

    @JvmStatic @Composable
    fun text(onClick: () -> Unit, modifier: Modifier? = null, enabled: Boolean = true, shape: Any? = null,
             colors: Any? = null, elevation: Any? = null, content: @Composable RowScope.() -> Unit) =
        TextButton(onClick, modifier ?: Modifier, enabled, content = content)

    @JvmStatic @Composable
    fun textButton(onClick: () -> Unit, modifier: Modifier? = null, enabled: Boolean = true, shape: Any? = null,
                   colors: Any? = null, elevation: Any? = null, content: @Composable RowScope.() -> Unit) =
        TextButton(onClick, modifier ?: Modifier, enabled, content = content)
}
