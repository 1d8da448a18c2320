/*
 * Shows a material3 modal bottom sheet through LoweredMaterial.modalBottomSheet and remembers its
 * state. The two show overloads differ only in the types of their first two parameters, so Java
 * picks one by the static type of the first argument; a bare null there would be ambiguous.
 */
package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** material3 ModalBottomSheet and its remembered state. */
public final class Sheets {
    // The call gives onDismissRequest, sheetState and content; the rest (0f, false, null, 0L) stays at
    // material3's defaults, as in LoweredMaterial.modalBottomSheet. Its changed flags describe other
    // positions, so none are passed on.
    public static void show(Function0 onDismissRequest, Modifier modifier, SheetState sheetState, float sheetMaxWidth,
            boolean flag, Shape shape, long containerColor, long contentColor, long scrimColor, Object dragHandle,
            Object windowInsets, Object properties, Function3 content, Composer composer, int changed) {
        LoweredMaterial.modalBottomSheet(onDismissRequest, modifier, sheetState, content, composer, 0);
    }

    // The same call with the modifier first and no dismiss action (the declination sheet's form).
    public static void show(Modifier modifier, Function0 onDismissRequest, SheetState sheetState, float sheetMaxWidth,
            boolean flag, Shape shape, long containerColor, long contentColor, long scrimColor, Object dragHandle,
            Object windowInsets, Object properties, Function3 content, Composer composer, int changed) {
        // A null onDismissRequest becomes a function that does nothing and returns Unit, so the
        // callee always receives one.
        Function0 dismiss = onDismissRequest != null ? onDismissRequest : () -> kotlin.Unit.INSTANCE;
        LoweredMaterial.modalBottomSheet(dismiss, modifier, sheetState, content, composer, 0);
    }

    // rememberModalBottomSheetState(skipPartiallyExpanded), in R8's argument order: changed, mask, composer, value.
    public static SheetState rememberState(int changed, int mask, Composer composer, boolean skipPartiallyExpanded) {
        // Mask bit 1 lets material3 choose skipPartiallyExpanded and bit 2 confirmValueChange;
        // with mask 2 the passed flag is used and material3's default check takes the place of the
        // null.
        return ModalBottomSheetKt.rememberModalBottomSheetState(skipPartiallyExpanded, null, composer, changed, mask);
    }
}
