/*
 * Builds the bearing sheet's content and its restart callback. The content reads trait and
 * description, and it writes them back from the radio buttons and the text field. Take bearing
 * hands both to MapActionTask. The restart callback calls showDeclination again with its captured
 * arguments.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

/**
 * The bearing sheet's body (showDeclination's content): the heading the compass gives, the target
 * the bearing is on (one taken before, or a new one by its name), Take bearing (waiting for my GPS
 * without a fix: ComposableLambdaImpl kind 1; MapActionTask kind 1 hands the target, its name and the
 * heading to [onKey]) and Close.
 */
class DeclinationSheetContent(
    private val heading: Heading?,
    private val latitude: Double?,
    private val items: java.util.ArrayList<*>?,
    private val onClose: Supplier,
    private val trait: MutableState<Any?>,
    private val onKey: Lambda<*>?,
    private val description: MutableState<Any?>,
) : (ColumnScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // The body is invoked with the composer passed in, so it composes in place under the
        // caller's group.
        val body: @Composable () -> Unit = {
            Text(heading?.let { "Heading %.0f°".format(it.degrees) } ?: "Heading unknown")
            latitude?.let { Text("Latitude %.4f".format(it)) }
            for (target in items.orEmpty().filterIsInstance<NamedItem>()) {
                // Only NamedItem elements get a row, so null items, or items holding no NamedItem,
                // give no rows.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // A radio shows as selected when trait equals its target's key, and choosing
                    // it sets that key. Typing in the field below clears trait, so a typed target
                    // and a chosen one are never both active.
                    RadioButton(trait.value == target.key, { trait.value = target.key })
                    Text(target.label)
                }
            }
            OutlinedTextField(description.value as String, { description.value = it; trait.value = null }, label = { Text("Target") })
            Row {
                // The button is disabled while heading is null. Each click builds a new
                // MapActionTask of kind 1 and runs it at once.
                TextButton({ MapActionTask(heading, items, onKey, trait, description, 1).invoke() }, enabled = heading != null) {
                    // The label is composed from latitude alone.
                    ComposableLambdaImpl(latitude, 1).invoke(this, currentComposer, 0)
                }
                // The close label is composed by ActionDispatcher2 kind 24, and the click only
                // calls onClose.
                TextButton(onClick = { onClose.invoke() }) { ActionDispatcher2(24).invoke(this, currentComposer, 0) }
            }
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
    /**
     * The composer given here replaces the one used before, while every other argument is the one
     * captured at construction.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        // Bit 0 is set in the flags passed on, whatever changed held.
        CoroutineAndModifierUtils.showDeclination(latitude, longitude, items, onClose, modifier, trait, onKey, composer,
            changed or 1)
    }
}
