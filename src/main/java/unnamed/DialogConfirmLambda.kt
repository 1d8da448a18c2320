/*
 * A composable slot lambda: invoke runs body, a TextButton whose click first asks the view model
 * to remove the member and then clears pendingRemoval.
 */
package unnamed

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState

/** The remove dialog's Remove (ActionContentLambda kind 24, in red): asks the relay to remove the member, then closes the dialog. */
class DialogConfirmLambda(
    private val viewModel: GroupViewModel,
    private val memberId: String,
    private val pendingRemoval: MutableState<Any?>,
    private val kind: Byte,
) : Function2<Composer, Int, Unit> {
    private val body: @Composable () -> Unit = {
        TextButton({
            viewModel.removeMember(memberId)
            // The state is cleared only after removeMember has been called, so every click sends
            // the request before the state resets.
            pendingRemoval.value = null
        }) { ActionContentLambda(24).invoke(this, currentComposer, 0) }
    }

    /**
     * The composable lambda is called through its Function2 form; changed or 1 forces it to run.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) =
        (body as Function2<Composer, Int, Unit>).invoke(composer, changed or 1)
}
