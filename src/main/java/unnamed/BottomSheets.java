/*
 * Offers a modal bottom sheet call that takes the whole material3 ModalBottomSheet parameter list
 * but hands LoweredMaterial only the dismiss callback, the sheet state and the content.
 */
package unnamed;

import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** material3 ModalBottomSheet, as lq1.a: only onDismissRequest, sheetState and content are passed on. */
public final class BottomSheets {
    private BottomSheets() {}

    public static void modalBottomSheet(Function0 onDismissRequest, Modifier modifier, SheetState sheetState, float sheetMaxWidth,
                                        boolean sheetGesturesEnabled, Shape shape, long containerColor, long contentColor, long scrimColor,
                                        Function2 dragHandle, Function2 contentWindowInsets, ModalBottomSheetProperties properties,
                                        Function3 content, Composer composer, int changed) {
        // The incoming changed mask is replaced by 0, which by Compose's convention marks every
        // passed argument as uncertain. The width, gesture flag, shape, colours, drag handle,
        // insets and properties never leave this method, so setting them at a call site changes
        // nothing.
        LoweredMaterial.modalBottomSheet(onDismissRequest, modifier, sheetState, content, composer, 0);
    }
}
