package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.FunctionBase

/**
 * Slots of two dialogs, by kind. 1: the loading dialog's Close (captures its onDismiss). 14: the
 * loading dialog's text: a spinner while the value loads, the error with Try again (bumping the
 * counter restarts the load), else the value. 12: the alert settings' stray-distance chips, edited
 * on the draft settings (captures the distance formatter and the draft).
 */
class DialogSlotLambda private constructor(
    private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Byte,
) : Function2<Composer, Int, Unit>, Function3<Any?, Composer, Int, Unit>, FunctionBase<Unit> {
    constructor(first: Any?, kind: Byte) : this(first, null, null, kind)

    /** The flow-row slot (12) is taken as a three-argument lambda, the others as two-argument ones, as R8's merged lambda says. */
    override val arity: Int get() = if (kind.toInt() == 12) 3 else 2
    constructor(first: Any?, second: Any?, kind: Byte) : this(first, second, null, kind)
    constructor(state: State<*>, counter: MutableIntState, context: Context, kind: Byte) : this(state, counter, context as Any?, kind)

    private val body: @Composable () -> Unit = {
        when (kind.toInt()) {
            1 -> TextButton({ (first as Function0<*>).invoke() }) { Text("Close") }
            12 -> StrayChips(first as MapState, second as MutableState<Any?>)
            else -> LoadedValue(first as State<*>, second as MutableIntState)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (body as Function2<Composer, Int, Unit>).invoke(composer, changed)

    /** The flow-row form (kind 12): the row scope is not needed. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = (body as Function2<Composer, Int, Unit>).invoke(composer, changed)
}

@Composable
private fun StrayChips(format: MapState, draft: MutableState<Any?>) {
    val settings = draft.value as AlertSettingsValues
    for (meters in intArrayOf(0, 200, 400, 800, 1600)) {
        FilterChip(settings.strayMeters == meters, { draft.value = settings.copy(strayMeters = meters) },
            { Text(if (meters == 0) "Off" else format.formatDistance(meters)) })
    }
}

@Composable
private fun LoadedValue(state: State<*>, counter: MutableIntState) {
    val value = state.value
    val error = (value as? Result<*>)?.exceptionOrNull() ?: value as? Throwable
    when {
        value == null -> Row(verticalAlignment = Alignment.CenterVertically) {
            CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
            Spacer(Modifier.width(10.dp))
            Text("Loading…")
        }
        error != null -> Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text(error.message ?: "Couldn't load.", color = Color(0xFFC62828))
            TextButton({ counter.intValue += 1 }) { Text("Try again") }
        }
        else -> Text(((value as? Result<*>)?.getOrNull() ?: value).toString())
    }
}
