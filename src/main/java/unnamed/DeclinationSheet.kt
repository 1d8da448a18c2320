package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/** The declination sheet's body: the heading the compass gives, the latitude, the description, and Close. */
class DeclinationSheetContent(
    private val heading: Heading?,
    private val latitude: Double?,
    private val items: java.util.ArrayList<*>?,
    private val onClose: Supplier,
    private val trait: MutableState<*>,
    private val onKey: Lambda<*>?,
    private val description: MutableState<*>,
) : (ColumnScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Text(heading?.let { "Heading %.0f°".format(it.degrees) } ?: "Heading unknown")
            latitude?.let { Text("Latitude %.4f".format(it)) }
            (description.value as? String)?.takeIf { it.isNotEmpty() }?.let { Text(it) }
            (trait.value as? String)?.let { Text(it) }
            TextButton(onClick = { onClose.invoke() }) { Text("Close") }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/** Runs showDeclination again with the same arguments. */
class DeclinationSheetRestart(
    private val latitude: Double?,
    private val longitude: Double?,
    private val items: java.util.ArrayList<*>?,
    private val onClose: Supplier,
    private val modifier: Modifier,
    private val trait: String?,
    private val onKey: Lambda<*>?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        CoroutineAndModifierUtils.showDeclination(latitude, longitude, items, onClose, modifier, trait, onKey, composer,
            changed or 1)
    }
}
