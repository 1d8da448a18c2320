/*
 * Composes a standard bottom sheet's body: a full-width column with the optional drag handle
 * centred on top and the sheet's content below. The handle carries accessibility actions that move
 * the sheet through its SheetState, each launched in the given scope because the moves suspend
 * while they animate. The body lambda is built once per instance, and invoke runs it with the
 * caller's composer. The suppressions let this code reach SheetState members and material3 strings
 * hidden from it, and cast the untyped handle and content.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.collapse
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.expand
import androidx.compose.ui.semantics.semantics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The standard sheet's surface content: the drag handle, centred, with expand / collapse / dismiss
 * actions while the sheet can be swiped between anchors, then the sheet's content.
 */
@OptIn(ExperimentalMaterial3Api::class)
class SheetBodyLambda(
    private val state: SheetState,
    private val dragHandle: Effect?,
    private val content: Any,
    private val scope: CoroutineScope,
    private val swipeEnabled: Boolean,
) : (Composer, Int) -> Unit {
    private val body: @Composable () -> Unit = {
        Column(Modifier.fillMaxWidth()) {
            // With no handle there are no actions either; the column holds only the content.
            if (dragHandle != null) {
                // Read here in composition, because stringResource can't be called inside the
                // semantics block below.
                val partialExpandActionLabel = stringResource(R.string.m3c_bottom_sheet_collapse_description)
                val dismissActionLabel = stringResource(R.string.m3c_bottom_sheet_dismiss_description)
                val expandActionLabel = stringResource(R.string.m3c_bottom_sheet_expand_description)
                Box(
                    Modifier.align(Alignment.CenterHorizontally).semantics(mergeDescendants = true) {
                        // A sheet with one anchor can't move, so it offers no actions; with two or
                        // more and swiping allowed it offers one move, and dismiss when hiding is
                        // allowed.
                        if (state.anchoredDraggableState.anchors.size > 1 && swipeEnabled) {
                            // Partly expanded offers expand; any other value offers collapse to
                            // the partial height.
                            if (state.currentValue == SheetValue.PartiallyExpanded) {
                                expand(expandActionLabel) {
                                    // The action returns true at once, before the animation it
                                    // launched finishes.
                                    scope.launch { state.expand() }
                                    true
                                }
                            } else {
                                collapse(partialExpandActionLabel) {
                                    scope.launch { state.partialExpand() }
                                    true
                                }
                            }
                            if (!state.skipHiddenState) {
                                dismiss(dismissActionLabel) {
                                    scope.launch { state.hide() }
                                    true
                                }
                            }
                        }
                    },
                ) {
                    (dragHandle as @Composable () -> Unit)()
                }
            }
            (content as @Composable ColumnScope.() -> Unit)()
        }
    }

    /**
     * changed or 1 sets bit 0 of the flags, so the body runs rather than being skipped.
     */
    override fun invoke(composer: Composer, changed: Int) {
        (body as (Composer, Int) -> Unit).invoke(composer, changed or 1)
    }
}
