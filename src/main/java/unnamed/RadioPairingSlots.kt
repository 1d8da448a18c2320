/*
 * Wraps composable bodies as plain Function2 objects so they can be passed wherever a slot taking
 * a composer and changed flags is expected, and supplies the screen's click handlers. Each slot
 * class builds its body once per instance, and runBody invokes that body with bit 1 set in the
 * flags, forcing it to run instead of being skipped. SelectionTask starts one coroutine per click
 * and sets its busy and error states around a suspend call. NameField adapts a looser set of
 * arguments to OutlinedTextField.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * The radio pairing screen's and the tracker form's slots and handlers (RadioPairingContent,
 * RadioGroupPanel), under the names those files use: a slot runs its composable body with the
 * composer and changed flags it is invoked with.
 */

@Suppress("UNCHECKED_CAST")
private fun runBody(body: @Composable () -> Unit, composer: Composer, changed: Int) {
    (body as Function2<Composer, Int, Unit>).invoke(composer, changed or 1)
}

/** The paired radio's options dialog: its confirm button reconnects (onRetry) and closes the dialog. */
class CallbackStateAction(private val onRetry: ym0, private val shown: MutableState<Any?>, private val kind: Byte) :
    Function2<Composer, Int, Unit> {
    /**
     * The body captures the constructor's callback and state, so every invocation acts on the same
     * dialog.
     */
    private val body: @Composable () -> Unit = {
        TextButton({
            // Hiding the dialog before onRetry means it closes even if onRetry throws.
            shown.value = false
            onRetry.a()
        }) { Text("Reconnect") }
    }
    override fun invoke(composer: Composer, changed: Int) = runBody(body, composer, changed)
}

/** The options dialog's title: the paired radio's name. */
class DeviceAction(private val device: RadioInfo, private val kind: Byte) : Function2<Composer, Int, Unit> {
    /**
     * A radio with no name shows its address instead.
     */
    private val body: @Composable () -> Unit = { Text(device.name ?: device.address) }
    override fun invoke(composer: Composer, changed: Int) = runBody(body, composer, changed)
}

/** The options dialog's text: the choices it offers, one a line. */
class ChoiceListAction(private val choices: List<Any?>, private val kind: Byte) : Function2<Composer, Int, Unit> {
    private val body: @Composable () -> Unit = {
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // Each choice is shown through toString, so a null entry reads as the text null.
            for (choice in choices) Text(choice.toString(), fontSize = 14.sp)
        }
    }
    override fun invoke(composer: Composer, changed: Int) = runBody(body, composer, changed)
}

/**
 * The sound card's Save: the chosen sound goes to the radio through selectRadio (a suspend call);
 * busy while it runs, and its failure is shown on the card.
 */
class SelectionTask(private val scope: CoroutineScope, private val busy: MutableState<Any?>, private val selectRadio: Effect,
                    private val selection: MutableState<Any?>, private val error: MutableState<Any?>, private val kind: Byte) : ym0 {
    /**
     * busy is set and the old error cleared before the launch, so the card shows busy from the
     * click itself; the method returns without waiting for the save.
     */
    override fun a(): Any? {
        busy.value = true
        error.value = null
        scope.launch {
            try {
                // This coroutine's continuation is handed to selectRadio, which either returns at
                // once or suspends and resumes later; an exception it resumes with lands in the
                // catch below.
                suspendCoroutineUninterceptedOrReturn<Any?> { cont -> selectRadio.invoke(selection.value, cont) }
            } catch (e: Exception) {
                // An exception with no message falls back to the fixed text.
                error.value = e.message ?: "Couldn't change the radio's sound"
            } finally {
                // Clearing busy in finally ends the busy state after success and failure alike.
                busy.value = false
            }
        }
        return Unit
    }
}

/** A section title with a link to its guide page; the link goes through action with the target. */
object HelpSection {
    @JvmStatic @Composable
    fun render(target: HelpTarget?, title: String?, action: jn0?) {
        // The title takes the row's remaining width through weight, which pushes the Guide button
        // to the end.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A null title shows Sound.
            Text(title ?: "Sound", Modifier.weight(1f), fontSize = 16.sp)
            // The Guide button appears only when both a target and an action are given; tapping it
            // calls action.k with the target.
            if (target != null && action != null) TextButton({ action.k(target) }) { Text("Guide") }
        }
    }
}

/** The tracker form's slots. */
object PanelSlots {
    private val nameLabelBody: @Composable () -> Unit = { Text("Who carries it") }
    /**
     * Wrapped once with a fixed key and without tracking, so every use shares this single label
     * instance.
     */
    @JvmField val nameLabel: ComposableLambda = composableLambdaInstance(-1392708410, false, nameLabelBody)
}

/** The tracker form's name field: an outlined text field with its label slot. */
object InputFields {
    @JvmStatic @Composable
    fun NameField(value: String, onValueChange: Function1<Any?, Any?>, modifier: Modifier, enabled: Boolean, textStyle: TextStyle?,
                  label: ComposableLambda?, placeholder: ComposableLambda?, leadingIcon: ComposableLambda?,
                  trailingIcon: ComposableLambda?, isError: Boolean, supportingText: ComposableLambda?, prefix: ComposableLambda?,
                  suffix: ComposableLambda?, singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?,
                  shape: Any? = null) {
        // A null style falls back to TextStyle.Default. Line limits: singleLine forces 1, a
        // non-positive maxLines means unlimited and a non-positive minLines means 1. Example:
        // singleLine false, maxLines 0, minLines 0 gives 1 to Int.MAX_VALUE. A label slot is
        // invoked with the current composer and changed 0.
        OutlinedTextField(value, { onValueChange.invoke(it) }, modifier, enabled, textStyle = textStyle ?: TextStyle.Default,
            label = label?.let { slot -> { slot.invoke(androidx.compose.runtime.currentComposer, 0) } },
            isError = isError, singleLine = singleLine,
            maxLines = if (singleLine) 1 else if (maxLines > 0) maxLines else Int.MAX_VALUE,
            minLines = if (minLines > 0) minLines else 1)
    }
}
