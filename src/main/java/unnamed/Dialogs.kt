package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.runtime.Composable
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
    fun alert(onDismissRequest: () -> Unit, confirmButton: @Composable () -> Unit, modifier: Modifier?,
              dismissButton: (@Composable () -> Unit)?, title: (@Composable () -> Unit)?, text: (@Composable () -> Unit)?,
              shape: Shape?, containerColor: Long, iconContentColor: Long, titleContentColor: Long,
              textContentColor: Long, properties: DialogProperties?) =
        AlertDialog(onDismissRequest, confirmButton, modifier ?: Modifier, dismissButton, null, title, text,
            shape ?: AlertDialogDefaults.shape, color(containerColor, AlertDialogDefaults.containerColor),
            color(iconContentColor, AlertDialogDefaults.iconContentColor),
            color(titleContentColor, AlertDialogDefaults.titleContentColor),
            color(textContentColor, AlertDialogDefaults.textContentColor), AlertDialogDefaults.TonalElevation,
            properties ?: DialogProperties())

    @JvmStatic @Composable
    fun alertDialog(onDismissRequest: () -> Unit, confirmButton: @Composable () -> Unit, modifier: Modifier?,
                    dismissButton: (@Composable () -> Unit)?, title: (@Composable () -> Unit)?,
                    text: (@Composable () -> Unit)?, shape: Shape?, containerColor: Long, iconContentColor: Long,
                    titleContentColor: Long, textContentColor: Long, properties: DialogProperties?) =
        alert(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor,
            iconContentColor, titleContentColor, textContentColor, properties)

    private fun color(value: Long, default: Color) = if (value == 0L) default else value.asColor()
}
