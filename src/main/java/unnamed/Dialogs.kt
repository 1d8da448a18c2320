/*
 * Lets Java call material3 AlertDialog with every argument present. alert maps each null or zero
 * argument to AlertDialog's default and wraps each Function2 slot as a composable called with the
 * current composer and 0 changed bits. It always passes null for the icon and the default tonal
 * elevation. alertDialog makes the same call under a second name.
 */
package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.DialogProperties

/**
 * material3 AlertDialog as the screens call it (no icon, default tonal elevation). Every argument is passed;
 * null or 0L stands for AlertDialog's default.
 */
object Dialogs {
    @JvmStatic @Composable
    fun alert(onDismissRequest: Function0<*>, confirmButton: Function2<Composer, Int, Any?>, modifier: Modifier?,
              dismissButton: Function2<Composer, Int, Any?>?, title: Function2<Composer, Int, Any?>?, text: Function2<Composer, Int, Any?>?,
              shape: Shape?, containerColor: Long, iconContentColor: Long, titleContentColor: Long,
              textContentColor: Long, properties: DialogProperties?) =
        AlertDialog({ onDismissRequest.invoke() }, { confirmButton.invoke(currentComposer, 0) }, modifier ?: Modifier,
            slot(dismissButton), null, slot(title), slot(text),
            shape ?: AlertDialogDefaults.shape, color(containerColor, AlertDialogDefaults.containerColor),
            color(iconContentColor, AlertDialogDefaults.iconContentColor),
            color(titleContentColor, AlertDialogDefaults.titleContentColor),
            color(textContentColor, AlertDialogDefaults.textContentColor), AlertDialogDefaults.TonalElevation,
            properties ?: DialogProperties())

    @JvmStatic @Composable
    fun alertDialog(onDismissRequest: Function0<*>, confirmButton: Function2<Composer, Int, Any?>, modifier: Modifier?,
                    dismissButton: Function2<Composer, Int, Any?>?, title: Function2<Composer, Int, Any?>?,
                    text: Function2<Composer, Int, Any?>?, shape: Shape?, containerColor: Long, iconContentColor: Long,
                    titleContentColor: Long, textContentColor: Long, properties: DialogProperties?) =
        alert(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor,
            iconContentColor, titleContentColor, textContentColor, properties)

    /**
     * Null in gives null out; otherwise the result is a composable that calls the slot with the
     * current composer and 0 changed bits.
     */
    private fun slot(content: Function2<Composer, Int, Any?>?): (@Composable () -> Unit)? =
        content?.let { { it.invoke(currentComposer, 0) } }

    /**
     * 0L selects the default, so the packed value 0 (transparent black) can never be passed
     * through; every other value goes to asColor.
     */
    private fun color(value: Long, default: Color) = if (value == 0L) default else value.asColor()
}
