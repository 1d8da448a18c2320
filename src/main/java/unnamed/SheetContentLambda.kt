/*
 * Builds the composable body a BottomSheetScaffold runs: invoking the instance runs body, which
 * passes the body, sheet and snackbar slots, an offset reader and the sheet state to
 * UiHelpers.slotLayout. Every slot is created once per instance and captures the constructor's
 * values, so each run uses the same settings; the suppression covers the casts of the untyped
 * content, handle and host.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.unit.dp

/**
 * BottomSheetScaffold's content: its layout of the body (padded by the peek height), the standard
 * sheet and the snackbar host, with the sheet's offset for placing the snackbar.
 */
@OptIn(ExperimentalMaterial3Api::class)
class SheetContentLambda(
    private val scaffoldState: BottomSheetScaffoldState,
    private val content: Any,
    private val peekHeight: Float,
    private val maxWidth: Float,
    private val swipeEnabled: Boolean,
    private val shape: RequestFactory2,
    private val containerColor: Long,
    private val contentColor: Long,
    private val tonalElevation: Float,
    private val dragHandle: Function2<*, *, *>?,
    private val sheetContent: ComposableLambda,
    private val snackbarHost: Function3<*, *, *, *>,
) : (Composer, Int) -> Unit {
    /**
     * content must be a composable taking PaddingValues, or the cast throws ClassCastException; a
     * peekHeight of 56f gives it 56.dp of bottom padding.
     */
    private val bodySlot: @Composable () -> Unit = {
        (content as @Composable (PaddingValues) -> Unit)(PaddingValues(bottom = peekHeight.dp))
    }
    /**
     * A null dragHandle stays null, so sheetSurface gets no handle; otherwise the handle is
     * wrapped in a fresh Effect on each run of this slot.
     */
    private val sheetSlot: @Composable () -> Unit = {
        val handle = dragHandle?.let { handle ->
            object : Effect {
                override fun invoke(composer: Any?, changed: Any?): Any? = (handle as Function2<Any?, Any?, Any?>).invoke(composer, changed)
            }
        }
        UiHelpers.sheetSurface(scaffoldState.bottomSheetState, peekHeight, maxWidth, swipeEnabled, shape, containerColor, contentColor,
            tonalElevation, handle, sheetContent, currentComposer, 0)
    }
    private val snackbarSlot: @Composable () -> Unit = {
        (snackbarHost as @Composable (SnackbarHostState) -> Unit)(scaffoldState.snackbarHostState)
    }
    /**
     * Reads the offset only when invoked, so each call sees the current value; requireOffset
     * throws IllegalStateException while the sheet's offset is not yet initialised.
     */
    private val sheetOffset = object : Action {
        override fun invoke(): Any = scaffoldState.bottomSheetState.requireOffset()
    }
    private val body: @Composable () -> Unit = {
        UiHelpers.slotLayout(bodySlot as ComposableLambda, sheetSlot as ComposableLambda, snackbarSlot as ComposableLambda, sheetOffset,
            scaffoldState.bottomSheetState, currentComposer, 0)
    }

    /**
     * Setting the low changed bit marks the call as forced, so body runs instead of skipping.
     */
    override fun invoke(composer: Composer, changed: Int) {
        (body as (Composer, Int) -> Unit).invoke(composer, changed or 1)
    }
}
