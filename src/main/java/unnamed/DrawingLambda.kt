package unnamed

import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The block below a drawing card's title row: someone else's drawing can be copied into my own
 * drawings; my own drawing shows nothing more.
 */
class DrawingLambda(private val drawing: Drawing, private val onMakeCopyOfMyOwn: Action, private val kind: Byte) :
    Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        if (!drawing.ownedByUser) {
            TextButton(onClick = { onMakeCopyOfMyOwn.invoke() }) { Text("Make a copy of my own") }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Any?>).invoke(composer, changed)
    }
}
