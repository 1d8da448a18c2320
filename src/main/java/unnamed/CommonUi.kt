/*
 * Draws the shared building blocks of the screens: a full-width card holding a padded column, and
 * a circular member badge. initialBadge is written out the way compiled composables look: it opens
 * a restart group, invokes the stored badge lambda with the composer, and closes the group. When
 * the runtime returns a scope, it registers LabelParams so that a recomposition can run the call
 * again. The badge lambda draws the shapes, and its modifier order fixes where the ring and the
 * fill sit.
 */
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
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The screens' shared pieces: a card around a section, and a member's initial in a coloured circle. */
object CommonUi {
    /**
     * Content arrives as the lowered (Composer, Int) function; a no-argument composable lambda has
     * that shape, so the cast below matches.
     */
    @JvmStatic @Composable
    fun card(content: Function2<Composer, Int, Any?>) {
        Card(Modifier.fillMaxWidth()) {
            // Padding sits inside the card, so the content keeps a 12 dp gap from the card's
            // edges.
            Column(Modifier.padding(12.dp)) {
                @Suppress("UNCHECKED_CAST")
                (content as @Composable () -> Unit)()
            }
        }
    }

    /**
     * A badge: the initial on the member's colour, or [icon] where there is no initial; a highlighted
     * (online) member gets a green ring. Bits 2 and 3 of [defaults] leave out the icon and the size
     * (40 dp). Lowered by hand, as the callers call it, so that it restarts through LabelParams.
     */
    @JvmStatic
    fun initialBadge(color: Long, initial: Char?, icon: ImageVector?, size: Float, highlighted: Boolean?,
                     composer: Composer, changed: Int, defaults: Int) {
        // The integer is the group key that lets the runtime tell this group apart on
        // recomposition.
        composer.startRestartGroup(-1162542493)
        (badge as ComposableLambda).invoke(color, initial,
            if (defaults and 4 != 0) null else icon, if (defaults and 8 != 0) 40f else size, highlighted == true, composer, 0)
        // updateScope receives LabelParams built from the raw icon and size plus the defaults
        // mask, not the resolved values, so a restart applies the same masking again.
        @Suppress("UNCHECKED_CAST")
        composer.endRestartGroup()?.updateScope(
            LabelParams(color, initial, icon, size, highlighted, changed, defaults) as Function2<Composer, Int, Unit>)
    }

    /**
     * Modifier order: size, then ring, then a 2 dp inset, then the fill, so the ring sits on the
     * outer edge and the colour stays inside it. At size 40 the circle is 40 dp and the fill is 36
     * dp.
     */
    private val badge: @Composable (Long, Char?, ImageVector?, Float, Boolean) -> Unit = { color, initial, icon, size, highlighted ->
        val ring = if (highlighted) Modifier.border(2.dp, Color(0xFF2E7D32), CircleShape) else Modifier
        Box(Modifier.size(size.dp).then(ring).padding(2.dp).background(Color(color.toULong()), CircleShape),
            contentAlignment = Alignment.Center) {
            // An initial takes precedence over the icon; with neither, only the coloured circle is
            // drawn.
            if (initial != null) {
                // The text scales with the badge: size 40 gives 18 sp.
                Text(initial.uppercaseChar().toString(), color = Color.White, fontWeight = FontWeight.Bold, fontSize = (size * 0.45f).sp)
            } else if (icon != null) {
                // The icon takes 60% of the badge: 24 dp at size 40.
                Icon(icon, null, Modifier.size((size * 0.6f).dp), tint = Color.White)
            }
        }
    }
}
