/*
 * Holds two function objects: a Compose sheet listing the trackers heard so far, and a flow step
 * that runs an action on a value and passes its result on. The sheet draws rows in the order the
 * readings list arrives and does no sorting of its own. The flow step runs inside the caller's
 * continuation, so it either finishes at once or suspends the caller until the action resumes.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/**
 * The time-axis sheet: the trackers, most recently heard first, each with when it was heard, its
 * signal and where it is from the origin; Close hands back to the caller.
 */
class TimeAxisContent(
    private val readings: List<*>, private val nodes: List<*>, private val formatter: SimpleDateFormat,
    private val now: Long, private val origin: Pair<*, *>?, private val units: MapState, private val context: Context,
    private val onClose: Function0<*>,
) : Function3<Any?, Composer, Int, Unit> {
    private val body: @Composable (Any?) -> Unit = {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            // The header counts readings against all nodes, for example "Heard (3 of 5)" for three
            // readings and five nodes.
            Text("Heard (${readings.size} of ${nodes.size})", fontWeight = FontWeight.Bold, fontSize = 16.sp)
            for (reading in readings) {
                // Every reading must be a TrackerStatus; anything else throws ClassCastException
                // while the sheet is drawn.
                val status = reading as TrackerStatus
                // lastHeard is taken as epoch milliseconds, as Date expects, and the caller's
                // formatter decides the pattern and time zone of the text.
                Text(status.name + "  " + formatter.format(Date(status.lastHeard)), fontSize = 14.sp)
                Text(NodeCardUtils.formatSignalInfo(now, status, false), fontSize = 12.sp)
                // No position line is drawn for a tracker when formatPosition gives null.
                NodeCardUtils.formatPosition(origin, units, status)?.let { Text(it, fontSize = 12.sp) }
            }
            // The button only calls the callback; hiding the sheet is up to it.
            TextButton({ onClose.invoke() }) { Text("Close") }
        }
    }

    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        (body as ComposableLambda).invoke(scope, composer, changed or 1)
    }
}

/**
 * collectLatest's step (kind 0): runs the action on each value (cancelled by the next one) and
 * emits what it returns.
 */
class Transform(private val action: Function2<Any?, Any?, Any?>, private val unused: Any?, private val kind: Byte) :
    Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?> {
    /**
     * The step treats action as a suspend function of value: the inner lambda hands it the step's
     * continuation, so a result returned at once is emitted straight away, and one that suspends
     * is emitted when it resumes.
     */
    override fun invoke(collector: FlowCollector<Any?>, value: Any?, continuation: Continuation<Unit>): Any? {
        val step: suspend () -> Unit = {
            val result = suspendCoroutineUninterceptedOrReturn<Any?> { cont -> action.invoke(value, cont) }
            collector.emit(result)
        }
        // Started without a dispatcher in the caller's continuation, so this returns either at
        // once or with the suspended marker, and the caller resumes with Unit once emit finishes.
        return step.startCoroutineUninterceptedOrReturn(continuation)
    }
}
