/*
 * Gives Java screens a material3 modal bottom sheet and its state holder. The sheet forwards only
 * onDismissRequest, modifier, sheetState and content to LoweredMaterial.modalBottomSheet, with
 * flags 0, so the other parameters do not change the sheet that is shown.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.ModalBottomSheetProperties;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * material3 ModalBottomSheet (a) and rememberModalBottomSheetState (f). The sheet calls pass
 * placeholders for every parameter but onDismissRequest, sheetState and content.
 */
public final class lq1 {
    private lq1() {}

    public static void a(Function0 onDismissRequest, Modifier modifier, SheetState sheetState, float sheetMaxWidth,
                         boolean sheetGesturesEnabled, Shape shape, long containerColor, long contentColor, long scrimColor,
                         Function2 dragHandle, Function2 contentWindowInsets, ModalBottomSheetProperties properties,
                         Function3 content, Composer composer, int changed) {
        LoweredMaterial.modalBottomSheet(onDismissRequest, modifier, sheetState, content, composer, 0);
    }

    public static SheetState f(int changed, int mask, Composer composer, boolean skipPartiallyExpanded) {
        // Here changed and mask come first and are moved to the end of the library call. Mask bit
        // 1 must stay set, because confirmValueChange is passed as null and only that bit swaps in
        // its default; mask 2 keeps the given skipPartiallyExpanded.
        return ModalBottomSheetKt.rememberModalBottomSheetState(skipPartiallyExpanded, null, composer, changed, mask);
    }
}
