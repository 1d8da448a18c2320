package unnamed

import androidx.compose.material3.AssistChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/*
 * Slots of ContentLambda2's cards: a row of choices under a text field, and a card's overflow
 * menu.
 */

/** The choices under the text field (kind 1): one chip each; a tap hands the choice to the callback. */
class ListLambda(private val items: List<*>, private val onPick: Function1<Any?, Any?>, private val kind: Byte) :
    Function3<Any?, Composer, Int, Unit> {
    private val body: @Composable (Any?) -> Unit = {
        for (item in items) {
            AssistChip({ onPick.invoke(item) }, { Text(item.toString()) })
        }
    }

    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        (body as ComposableLambda).invoke(scope, composer, changed or 1)
    }
}

