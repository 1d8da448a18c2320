/*
 * Forwards material3's modal bottom sheet and its remembered state: sheet hands three of its
 * arguments to LoweredMaterial.modalBottomSheet, and rememberState calls
 * rememberModalBottomSheetState directly, with the caller's changed and mask moved back to the end
 * where the library expects them.
 */
package unnamed;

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
 * material3 ModalBottomSheet (sheet) and rememberModalBottomSheetState (rememberState), as lq1: the
 * sheet passes on only onDismissRequest, sheetState and content.
 */
public final class SheetComponents {
    private SheetComponents() {}

    public static void sheet(Function0 onDismissRequest, Modifier modifier, SheetState sheetState, float sheetMaxWidth,
                             boolean sheetGesturesEnabled, Shape shape, long containerColor, long contentColor, long scrimColor,
                             Function2 dragHandle, Function2 contentWindowInsets, ModalBottomSheetProperties properties,
                             Function3 content, Composer composer, int changed) {
        // The caller's changed bits are replaced by 0, which Compose reads as every argument
        // uncertain, so the callee compares each value itself instead of trusting flags laid out
        // for this longer parameter list.
        LoweredMaterial.modalBottomSheet(onDismissRequest, modifier, sheetState, content, composer, 0);
    }

    public static SheetState rememberState(int changed, int mask, Composer composer, boolean skipPartiallyExpanded) {
        return ModalBottomSheetKt.rememberModalBottomSheetState(skipPartiallyExpanded, null, composer, changed, mask);
    }
}
