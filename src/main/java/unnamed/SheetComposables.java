/*
 * Holds three composable slot lambdas as static fields, created once when the class loads.
 * defaultEffect and defaultCallbacks are the instances material3 keeps for its scaffold's default
 * slots, read from its shared holder and cast to ComposableLambda. firstSlot is a new untracked
 * composable lambda whose body draws nothing and returns Unit, so a scaffold given it shows no top
 * bar.
 */
package unnamed;

import androidx.compose.material3.ComposableSingletons$BottomSheetScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** BottomSheetScaffold's default slots: drag handle, snackbar host and the empty top bar. */
public final class SheetComposables {
    // { BottomSheetDefaults.DragHandle() }
    public static final ComposableLambda defaultEffect = (ComposableLambda) (Object) ComposableSingletons$BottomSheetScaffoldKt.INSTANCE.getLambda$1392012807$material3();
    // { SnackbarHost(it) }
    public static final ComposableLambda defaultCallbacks = (ComposableLambda) (Object) ComposableSingletons$BottomSheetScaffoldKt.INSTANCE.getLambda$1768941633$material3();
    // topBar ?: {}
    public static final ComposableLambda firstSlot = ComposableLambdaKt.composableLambdaInstance(-788244078, false,
        (Function2<Composer, Integer, Unit>) (composer, changed) -> Unit.INSTANCE);

    private SheetComposables() {}
}
