/*
 * Draws a full-width Material card with 12 dp inner padding, with the header slot stacked above
 * the body slot in a Column.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A card with a header slot over a body slot (the AI helper pairing steps). */
object Cards {
    @JvmStatic @Composable
    fun card(header: Function2<Composer, Int, Any?>, modifier: Modifier?, body: Function2<Composer, Int, Any?>) {
        // A null modifier falls back to the empty Modifier, and fillMaxWidth is always appended
        // after the caller's modifiers.
        Card((modifier ?: Modifier).fillMaxWidth()) {
            Column(Modifier.padding(12.dp)) {
                // The slots arrive as raw Function2 values and are cast to composable lambdas, so
                // callers must pass composable lambdas of exactly that shape.
                @Suppress("UNCHECKED_CAST")
                (header as @Composable () -> Unit)()
                @Suppress("UNCHECKED_CAST")
                (body as @Composable () -> Unit)()
            }
        }
    }
}
