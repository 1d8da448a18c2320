/*
 * A second static entry to the same dialog. alertDialog forwards all twelve arguments unchanged to
 * Dialogs.alert, so null and 0L defaults are resolved there, not here.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.DialogProperties

/** material3 AlertDialog as the folder dialog calls it (see Dialogs). */
object DialogLayouts {
    /**
     * The argument order must match Dialogs.alert exactly; the four colours are all Long, so a
     * swap would still compile.
     */
    @JvmStatic @Composable
    fun alertDialog(onDismissRequest: Function0<*>, confirmButton: Function2<Composer, Int, Any?>, modifier: Modifier?,
                    dismissButton: Function2<Composer, Int, Any?>?, title: Function2<Composer, Int, Any?>?,
                    text: Function2<Composer, Int, Any?>?, shape: Shape?, containerColor: Long, iconContentColor: Long,
                    titleContentColor: Long, textContentColor: Long, properties: DialogProperties?) =
        Dialogs.alert(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor,
            iconContentColor, titleContentColor, textContentColor, properties)
}
