/*
 * Forwards a material3 BottomSheetScaffold call, parameter for parameter in the same order, to
 * LoweredComponents.sheetScaffold; only the caller's changed bits are left behind.
 */
package unnamed;

import androidx.compose.material3.BottomSheetScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** material3 BottomSheetScaffold as the map overlay calls it, through LoweredComponents.sheetScaffold. */
public final class SheetScaffolds {
    private SheetScaffolds() {}

    public static void sheetScaffold(Function3 sheetContent, Modifier modifier, BottomSheetScaffoldState scaffoldState,
                                     float sheetPeekHeight, float sheetMaxWidth, Shape sheetShape, long sheetContainerColor,
                                     long sheetContentColor, float sheetTonalElevation, Function2 sheetDragHandle,
                                     boolean sheetSwipeEnabled, Function2 topBar, long containerColor, long contentColor,
                                     Function3 content, Composer composer, int changed) {
        // changed is dropped and 0 goes in both trailing int positions, so the result does not
        // depend on flags the caller computed for its own parameter list.
        LoweredComponents.sheetScaffold(sheetContent, modifier, scaffoldState, sheetPeekHeight, sheetMaxWidth, sheetShape,
                sheetContainerColor, sheetContentColor, sheetTonalElevation, sheetDragHandle, sheetSwipeEnabled, topBar,
                containerColor, contentColor, content, composer, 0, 0);
    }
}
