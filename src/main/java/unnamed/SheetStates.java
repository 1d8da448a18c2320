/*
 * Creates remembered sheet states: remember gives a modal sheet state on material3's defaults,
 * rememberSheetState a standard sheet state built from an initial value and a value-change check.
 */
package unnamed;

import androidx.compose.material3.BottomSheetScaffoldKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetDefaultsKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

/** The remembered SheetState of a bottom sheet. */
public final class SheetStates {
    /**
     * One SpecValue shared by every caller, created when the class loads.
     */
    public static final SpecValue DEFAULT_SPEC = new SpecValue();

    private SheetStates() {}

    // rememberModalBottomSheetState(), every argument at its default
    public static SheetState remember(Composer composer) {
        // Mask 3 sets the bits of both parameters, so material3 supplies skipPartiallyExpanded and
        // confirmValueChange itself.
        return ModalBottomSheetKt.rememberModalBottomSheetState(false, null, composer, 0, 3);
    }

    /**
     * skipHiddenState goes in as false, so the state keeps its hidden value and SheetOffsetLambda
     * adds a hidden anchor for it; skipPartiallyExpanded, changed and mask are not passed on.
     */
    public static SheetState rememberSheetState(boolean skipPartiallyExpanded, Function1 confirmValueChange, SheetValue initialValue,
                                                Composer composer, int changed, int mask) {
        // material3 1.4: rememberSheetState takes Dp thresholds (a mangled name); the standard sheet's remember is the same call
        return BottomSheetScaffoldKt.rememberStandardBottomSheetState(initialValue, confirmValueChange, false, composer, 0, 0);
    }
}
