/*
 * Provides the marker editor dialog's three slots as composable function objects over shared
 * mutable states for name, type and notes. The form block writes those states as the user types or
 * taps chips, and the confirm block reads, trims and hands them to the save callback only when
 * Save is pressed. Each block keeps its content in a lambda and runs it from invoke with the
 * composer and flags the dialog supplies.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// The marker editor dialog's slots (MarkerPicker.MarkerPicker): confirm, cancel and the form.

/** "Save": hands the edited name (blank falls back to the type's name), type and notes to onSave. */
class ConfirmButtonBlock(
    private val onSave: SaveCallback,
    private val name: MutableState<Any?>,
    private val type: MutableState<Any?>,
    private val notes: MutableState<Any?>,
    private val kind: Byte
) : Function2<Composer, Int, Unit> {
    /**
     * The states are read only inside onClick, so the saved values are those at press time; the
     * casts expect String name and notes and a PositionType type. Trimming before the empty check
     * makes a name of only spaces fall back: "  " becomes "" and the style's default name is
     * saved.
     */
    private val content: @Composable () -> Unit = {
        TextButton(onClick = {
            val markerType = type.value as PositionType
            val typed = (name.value as String).trim()
            val finalName = typed.ifEmpty { MarkerPicker.markerStyle(markerType).defaultName }
            onSave.invoke(finalName, markerType, (notes.value as String).trim())
        }) { Text("Save") }
    }

    /**
     * Calls the composable lambda directly as a function of composer and changed flags; or 1 sets
     * the lowest flag bit, which Compose reads as a forced run, so the content is not skipped.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Any?>).invoke(composer, changed or 1)
    }
}

/** "Cancel": closes the editor without saving. */
class DismissButtonBlock(private val onDismiss: DismissCallback, private val kind: Byte) : Function2<Composer, Int, Unit> {
    /**
     * Dismissal leaves the shared states untouched, so nothing typed is saved.
     */
    private val content: @Composable () -> Unit = {
        TextButton(onClick = { onDismiss.invoke() }) { Text("Cancel") }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Any?>).invoke(composer, changed or 1)
    }
}

/**
 * The form: name field (LabelRenderer 24), a chip per marker type and the folder field (LabelRenderer
 * 25). Picking a type renames a marker whose name is still a default label ("Camp 2", "Water" …) to the
 * new type's name; a name the user typed stays. availableNames are suggestions shown under the name field.
 */
@OptIn(ExperimentalLayoutApi::class)
class MarkerFormBlock(
    private val availableNames: List<Any?>,
    private val name: MutableState<Any?>,
    private val defaultNamePattern: TextPattern,
    private val type: MutableState<Any?>,
    private val notes: MutableState<Any?>
) : Function2<Composer, Int, Unit> {
    /**
     * Stacks the name field, the optional suggestion row, the type chips and the notes field, 8 dp
     * apart.
     */
    private val content: @Composable () -> Unit = {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Each keystroke writes the shared name state, which the save button reads and each
            // type chip passes to MapActionTask.
            OutlinedTextField(
                value = name.value as String,
                onValueChange = { name.value = it },
                label = { LabelRenderer(24).h(currentComposer, 0) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth()
            )
            // With no suggestions the row is not composed at all.
            if (availableNames.isNotEmpty()) {
                FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    for (suggestion in availableNames) {
                        // A chip counts as selected only while the field holds exactly its
                        // toString text; tapping it replaces the whole name.
                        val text = suggestion.toString()
                        FilterChip(selected = text == name.value, onClick = { name.value = text }, label = { Text(text) })
                    }
                }
            }
            FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                // One chip per PositionType constant in declaration order; the one equal to the
                // type state is shown selected.
                for (option in PositionType.values()) {
                    val style = MarkerPicker.markerStyle(option)
                    // Each tap builds and runs a new MapActionTask with the default-name regex, so
                    // the rename check sees the name as it is at that moment; the tint long
                    // becomes a Color through toULong.
                    FilterChip(
                        selected = type.value == option,
                        // A name still a default label takes the type's name (MapActionTask's last kind).
                        onClick = { MapActionTask(defaultNamePattern.regex, style, option, name, type, 8).invoke() },
                        label = { Text(style.label) },
                        leadingIcon = { Icon(style.icon, null, tint = androidx.compose.ui.graphics.Color(style.tint.toULong())) }
                    )
                }
            }
            // Notes may span several lines, unlike the name, and are trimmed only when saved.
            OutlinedTextField(
                value = notes.value as String,
                onValueChange = { notes.value = it },
                label = { LabelRenderer(25).h(currentComposer, 0) },
                modifier = Modifier.fillMaxWidth()
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Any?>).invoke(composer, changed or 1)
    }
}
