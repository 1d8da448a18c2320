/*
 * Handles a sheet fling by launching a coroutine in the given scope that settles the sheet at the
 * fling velocity. The call returns at once and does not wait for the settle to finish.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The sheet's onFling: settles the sheet at the fling velocity in scope. */
@OptIn(ExperimentalMaterial3Api::class)
class ScopedSheetAction(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val kind: Byte,
) : (Float) -> Unit {
    override fun invoke(velocity: Float) {
        scope.launch { sheetState.settle(velocity) }
    }
}
