package unnamed

import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.FunctionBase

/**
 * Slots of two dialogs, by kind. 1: the AI helper dialog's Close (captures its onDismiss; the
 * dialog's text is ContentLambda2 kind 14). 12: the alert settings' stray-distance chips, edited on
 * the draft settings (captures the distance formatter and the draft).
 */
class DialogSlotLambda private constructor(
    private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Byte,
) : Function2<Composer, Int, Unit>, Function3<Any?, Composer, Int, Unit>, FunctionBase<Unit> {
    constructor(first: Any?, kind: Byte) : this(first, null, null, kind)

    /** The flow-row slot (12) is taken as a three-argument lambda, the others as two-argument ones, as R8's merged lambda says. */
    override val arity: Int get() = if (kind.toInt() == 12) 3 else 2
    constructor(first: Any?, second: Any?, kind: Byte) : this(first, second, null, kind)

    private val body: @Composable () -> Unit = {
        when (kind.toInt()) {
            1 -> TextButton({ (first as Function0<*>).invoke() }) { Text("Close") }
            else -> StrayChips(first as MapState, second as MutableState<Any?>)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (body as Function2<Composer, Int, Unit>).invoke(composer, changed or 1)

    /** The flow-row form (kind 12): the row scope is not needed. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = (body as Function2<Composer, Int, Unit>).invoke(composer, changed or 1)
}

@Composable
private fun StrayChips(format: MapState, draft: MutableState<Any?>) {
    val settings = draft.value as AlertSettingsValues
    for (meters in intArrayOf(0, 200, 400, 800, 1600)) {
        FilterChip(settings.strayMeters == meters, { draft.value = settings.copy(strayMeters = meters) },
            { Text(if (meters == 0) "Off" else format.formatDistance(meters)) })
    }
}
