/*
 * Remembers a bottom sheet state with partial expansion allowed. Mask 3 leaves both of the first
 * two parameters at their defaults.
 */
package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;

/** rememberModalBottomSheetState() with its defaults. */
public final class it3 {
    private it3() {}

    public static SheetState b(Composer composer) {
        return ModalBottomSheetKt.rememberModalBottomSheetState(false, null, composer, 0, 3);
    }
}
