package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The location card's action rows: the first row's actions, then the second's, each a button with icon and label. */
object ActionBar {
    @Composable
    @JvmStatic
    fun show(first: List<CardAction?>, second: List<CardAction?>) {
        ActionRow(first.filterNotNull())
        ActionRow(second.filterNotNull())
    }

    @Composable
    private fun ActionRow(actions: List<CardAction>) {
        if (actions.isEmpty()) return
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            for (action in actions) {
                TextButton(onClick = { action.onClick.invoke() }) {
                    Icon(action.icon, null, Modifier.size(18.dp))
                    Spacer(Modifier.width(4.dp))
                    Text(action.label)
                }
            }
        }
    }
}

/** The location card's icon button content: the close icon (LabelRenderer 1). */
object ContentDefaults {
    @JvmField val iconContent: nn0 = LabelRenderer(1)
}
