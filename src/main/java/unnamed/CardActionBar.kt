/*
 * Lays out a card's actions in a vertically centred Row, drops null entries from both lists, and
 * keeps the More menu's open flag in remembered state across recompositions. ContentDefaults
 * supplies one shared icon renderer.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment

/** The location card's actions: the first as icon buttons, the others in its More menu (ContentLambda2 kind 4). */
object ActionBar {
    @Composable
    @JvmStatic
    fun show(first: List<CardAction?>, second: List<CardAction?>) {
        val more = remember { mutableStateOf<Any?>(false) }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // second is filtered and then copied into a fresh ArrayList, so the menu content owns
            // its own list.
            ContentLambda2(first.filterNotNull(), more, ArrayList(second.filterNotNull()), 4.toByte()).invoke(currentComposer, 0)
        }
    }
}

/** The location card's icon button content: the close icon (LabelRenderer 1). */
object ContentDefaults {
    @JvmField val iconContent: nn0 = LabelRenderer(1)
}
