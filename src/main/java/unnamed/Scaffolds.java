/*
 * Forwards every dialog argument in order to Dialogs.alertDialog with the same composer, so the
 * title, text, buttons, shape and colours reach the dialog unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** material3 AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, ...), as Dialogs.alertDialog. */
public final class Scaffolds {
    private Scaffolds() {}

    public static void scaffold(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier, Function2 dismissButton,
                                Function2 title, Function2 text, Shape shape, long containerColor, long iconContentColor,
                                long titleContentColor, long textContentColor, DialogProperties properties,
                                Composer composer, int changed, int changed1) {
        // properties decides whether a back press or a tap outside the dialog calls
        // onDismissRequest.
        Dialogs.alertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor,
                iconContentColor, titleContentColor, textContentColor, properties, composer, 0, 0);
    }
}
