/*
 * Lays out a full-width row with 6 dp vertical padding. It holds the leading content, a 12 dp gap,
 * and a column of title and optional subtitle that takes the remaining width, then the trailing
 * content if there is any.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A row of the map's location card: a leading badge, title and detail line, and an optional trailing slot. */
object RowItems {
    @JvmStatic @Composable
    fun InfoRow(leading: Function2<Composer, Int, Any?>, title: String, subtitle: String?, modifier: Modifier? = null,
                color: Long = 0L, trailing: Function2<Composer, Int, Any?>? = null) {
        // A colour of 0 picks the ambient content colour, and any other value is read as a packed
        // Compose Color. Because of this, a packed value of 0 itself cannot be chosen through this
        // parameter.
        val titleColor = if (color == 0L) LocalContentColor.current else Color(color.toULong())
        Row((modifier ?: Modifier).fillMaxWidth().padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
            @Suppress("UNCHECKED_CAST")
            (leading as @Composable () -> Unit)()
            Spacer(Modifier.width(12.dp))
            // The weight makes the text column absorb the spare width, which pushes the trailing
            // slot to the row's end edge.
            Column(Modifier.weight(1f)) {
                Text(title, color = titleColor, fontWeight = FontWeight.Medium)
                // A null subtitle and an empty one both leave the line out, so the title sits
                // vertically centred on its own.
                if (!subtitle.isNullOrEmpty()) Text(subtitle, fontSize = 13.sp, color = Color(0xFF757575))
            }
            if (trailing != null) {
                @Suppress("UNCHECKED_CAST")
                (trailing as @Composable () -> Unit)()
            }
        }
    }
}
