/*
 * A slot lambda whose body is a Close TextButton; a click calls first as a Function0.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * A dialog's slot, by kind. 1: the AI helper dialog's Close (captures its onDismiss; the dialog's
 * text is ContentLambda2 kind 14).
 */
class DialogSlotLambda(private val first: Any?, private val kind: Byte) : Function2<Composer, Int, Unit> {
    /**
     * first must be a Function0 or the click throws ClassCastException; kind is not read here.
     */
    private val body: @Composable () -> Unit = { TextButton({ (first as Function0<*>).invoke() }) { Text("Close") } }

    /**
     * changed or 1 forces the body to run on every call.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (body as Function2<Composer, Int, Unit>).invoke(composer, changed or 1)
}
