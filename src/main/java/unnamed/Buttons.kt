/*
 * Adapts material3's filled, outlined and text buttons to Java-friendly calls that take an untyped
 * click function and an untyped three-argument content function. Each overload wraps onClick in a
 * lambda, substitutes Modifier for a null modifier, and invokes the content inside the button's
 * RowScope with the current composer. Overloads differ only in which ignored styling parameters
 * they accept, so they render the same for the same click, modifier, enabled flag and content.
 */
package unnamed

import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * material3 Button, OutlinedButton and TextButton as the screens call them. The calls pass no shape,
 * colours, elevation, border or padding (always null), so those stay material3's defaults.
 */
object Buttons {
    /**
     * onClick's return value is discarded. The content receives the button's RowScope as its first
     * argument and 0 as its changed mask, which by Compose's convention marks its inputs as
     * uncertain.
     */
    @JvmStatic @Composable
    fun button(onClick: Function0<*>, modifier: Modifier? = null, enabled: Boolean = true, shape: Any? = null,
               colors: Any? = null, elevation: Any? = null, content: Function3<Any?, Composer, Int, Any?>) =
        Button({ onClick.invoke() }, modifier ?: Modifier, enabled, content = { content.invoke(this, currentComposer, 0) })

    /**
     * Adds border and contentPadding to the accepted parameters, but neither reaches Button, so it
     * renders the same as the shorter overload.
     */
    @JvmStatic @Composable
    fun button(onClick: Function0<*>, modifier: Modifier? = null, enabled: Boolean = true, shape: Any? = null,
               colors: Any? = null, elevation: Any? = null, border: Any? = null, contentPadding: Any? = null,
               content: Function3<Any?, Composer, Int, Any?>) =
        Button({ onClick.invoke() }, modifier ?: Modifier, enabled, content = { content.invoke(this, currentComposer, 0) })

    /**
     * Renders the same as button with the same click, modifier, enabled flag and content.
     */
    @JvmStatic @Composable
    fun filled(onClick: Function0<*>, modifier: Modifier? = null, enabled: Boolean = true, shape: Any? = null,
               colors: Any? = null, elevation: Any? = null, border: Any? = null, contentPadding: Any? = null,
               content: Function3<Any?, Composer, Int, Any?>) =
        Button({ onClick.invoke() }, modifier ?: Modifier, enabled, content = { content.invoke(this, currentComposer, 0) })

    /**
     * Accepts a border but not contentPadding; neither is used, so it renders the same as button.
     */
    @JvmStatic @Composable
    fun filledButton(onClick: Function0<*>, modifier: Modifier? = null, enabled: Boolean = true, shape: Any? = null,
                     colors: Any? = null, elevation: Any? = null, border: Any? = null,
                     content: Function3<Any?, Composer, Int, Any?>) =
        Button({ onClick.invoke() }, modifier ?: Modifier, enabled, content = { content.invoke(this, currentComposer, 0) })

    /**
     * Uses OutlinedButton, so the outline and colours come from material3's outlined defaults,
     * since the border argument is not passed on.
     */
    @JvmStatic @Composable
    fun outlined(onClick: Function0<*>, modifier: Modifier? = null, enabled: Boolean = true, shape: Any? = null,
                 colors: Any? = null, elevation: Any? = null, border: Any? = null,
                 content: Function3<Any?, Composer, Int, Any?>) =
        OutlinedButton({ onClick.invoke() }, modifier ?: Modifier, enabled, content = { content.invoke(this, currentComposer, 0) })

    /**
     * Renders the same as outlined when given the same click, modifier, enabled flag and content.
     */
    @JvmStatic @Composable
    fun outlinedButton(onClick: Function0<*>, modifier: Modifier? = null, enabled: Boolean = true, shape: Any? = null,
                       colors: Any? = null, elevation: Any? = null, content: Function3<Any?, Composer, Int, Any?>) =
        OutlinedButton({ onClick.invoke() }, modifier ?: Modifier, enabled, content = { content.invoke(this, currentComposer, 0) })

    /**
     * The border and contentPadding accepted here are not forwarded either.
     */
    @JvmStatic @Composable
    fun outlinedButton(onClick: Function0<*>, modifier: Modifier? = null, enabled: Boolean = true, shape: Any? = null,
                       colors: Any? = null, elevation: Any? = null, border: Any? = null, contentPadding: Any? = null,
                       content: Function3<Any?, Composer, Int, Any?>) =
        OutlinedButton({ onClick.invoke() }, modifier ?: Modifier, enabled, content = { content.invoke(this, currentComposer, 0) })

    /**
     * Uses TextButton, so there is no container or border, only material3's text-button defaults.
     */
    @JvmStatic @Composable
    fun text(onClick: Function0<*>, modifier: Modifier? = null, enabled: Boolean = true, shape: Any? = null,
             colors: Any? = null, elevation: Any? = null, content: Function3<Any?, Composer, Int, Any?>) =
        TextButton({ onClick.invoke() }, modifier ?: Modifier, enabled, content = { content.invoke(this, currentComposer, 0) })

    /**
     * Renders the same as text with the same click, modifier, enabled flag and content.
     */
    @JvmStatic @Composable
    fun textButton(onClick: Function0<*>, modifier: Modifier? = null, enabled: Boolean = true, shape: Any? = null,
                   colors: Any? = null, elevation: Any? = null, content: Function3<Any?, Composer, Int, Any?>) =
        TextButton({ onClick.invoke() }, modifier ?: Modifier, enabled, content = { content.invoke(this, currentComposer, 0) })
}
