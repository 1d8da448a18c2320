/*
 * Wraps a composable content block so Java can invoke it as a plain Function2 of composer and
 * changed flags. The block shows one text button whose click always calls onRemove; only the label
 * depends on the drawing's state.
 */
package unnamed

import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/**
 * The block below a drawing card's title row: my own drawing can be removed for everyone, someone
 * else's hidden on this phone, and a hidden one shown again; the action does what the label says.
 */
class DrawingLambda(private val drawing: Drawing, private val onRemove: Action, private val kind: Byte) :
    Function2<Composer, Int, Unit> {
    /**
     * The label is chosen by checking hidden first. A hidden drawing shows MenuActionHandler 0's
     * content even when it is the user's own; otherwise an owner sees Remove and anyone else sees
     * Hide.
     */
    private val content: @Composable () -> Unit = {
        TextButton(onClick = { onRemove.invoke() }) {
            // A hidden drawing's Show again is MenuActionHandler 0.
            if (drawing.hidden) MenuActionHandler(0).invoke(this, currentComposer, 0) else Text(if (drawing.ownedByUser) "Remove" else "Hide")
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Any?>).invoke(composer, changed or 1)
    }
}
