package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The radios screen's callbacks (TrackerScreenContent).

/** A tracker tapped in the list: the radio panels close and the map goes to it. */
class StateCallback(
    private val onShow: UnaryCallback,
    private val first: MutableState<Any?>,
    private val second: MutableState<Any?>,
    private val third: MutableState<Any?>,
    private val kind: Byte
) : UnaryCallback {
    override fun invoke(p1: Any?): Any? {
        first.value = false
        second.value = false
        third.value = false
        onShow.invoke(p1)
        return Unit
    }
}

/** "Pair my radio": opens the pairing panel. */
class ValueAction(private val flag: MutableState<Any?>, private val kind: Byte) : NoArgCallback {
    override fun invoke(): Any? {
        flag.value = true
        return Unit
    }
}

/** The rally line tapped: the rally point is cleared and the outcome shown as a toast. */
class ScopedContextAction(
    private val scope: CoroutineScope,
    private val context: Context,
    private val viewModel: MapViewModel,
    private val kind: Byte
) : NoArgCallback {
    override fun invoke(): Any? {
        scope.launch {
            val outcome = viewModel.clearRallyPoint()
            Toast.makeText(context, outcome, Toast.LENGTH_LONG).show()
        }
        return Unit
    }
}
