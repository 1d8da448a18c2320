/*
 * Draws a full-width clickable card whose corner radius and shadow come from a ShadowInfo, with
 * the caller's composable content inside.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A tappable card section: its content on a raised, rounded surface; a tap calls onClick. */
object SectionsKt {
    @JvmStatic @Composable
    fun section(onClick: Function0<*>, shadow: ShadowInfo, content: Function2<androidx.compose.runtime.Composer, Int, Any?>) {
        // Radius and elevation are read as dp, so a corner radius of 12 gives a 12 dp corner.
        Surface({ onClick.invoke() }, Modifier.fillMaxWidth(), shape = RoundedCornerShape(shadow.cornerRadius.dp),
            shadowElevation = shadow.elevation.dp) {
            // Runs the content in the current composer and passes 0 as its changed flags.
            content.invoke(currentComposer, 0)
        }
    }
}
