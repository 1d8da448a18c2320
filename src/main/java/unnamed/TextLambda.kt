/*
 * Supplies a member row's more-actions icon as a Composer-and-int function, so it can fill a
 * composable slot.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** A member row's menu button icon (5), named for the member it acts on. */
class TextLambda(private val title: String, private val kind: Byte) : Function2<Composer, Int, Unit> {
    /**
     * The content description embeds title, giving assistive tools a separate label per row. For
     * example, title "Design" gives "Actions for Design".
     */
    private val body: @Composable () -> Unit = { Icon(Icons.Filled.MoreVert, "Actions for $title") }

    /**
     * changed or 1 sets the lowest bit before the stored composable runs. For example, 0 becomes 1
     * and 6 becomes 7.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (body as Function2<Composer, Int, Unit>).invoke(composer, changed or 1)
}
