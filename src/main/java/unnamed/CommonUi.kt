package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The group screen's shared pieces: a card around a section, and a member's initial in a coloured circle. */
object CommonUi {
    @JvmStatic @Composable
    fun card(content: Function2<Composer, Int, Any?>) {
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(12.dp)) {
                @Suppress("UNCHECKED_CAST")
                (content as @Composable () -> Unit)()
            }
        }
    }

    /** The initial on the member's colour; a highlighted (online) member gets a green ring. */
    @JvmStatic @Composable
    fun initialBadge(color: Long, initial: Char, modifier: Modifier? = null, size: Float = 40f, highlighted: Boolean) {
        val ring = if (highlighted) Modifier.border(2.dp, Color(0xFF2E7D32), CircleShape) else Modifier
        Box((modifier ?: Modifier).size(size.dp).then(ring).padding(2.dp).background(Color(color.toULong()), CircleShape),
            contentAlignment = Alignment.Center) {
            Text(initial.uppercaseChar().toString(), color = Color.White, fontWeight = FontWeight.Bold, fontSize = (size * 0.45f).sp)
        }
    }
}
