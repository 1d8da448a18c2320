/*
 * Two click callbacks for the radios screen. StateCallback clears three panel flags before handing
 * the tapped tracker to onShow. ValueAction sets a single flag to true. Both return Unit.
 */
package unnamed

import androidx.compose.runtime.MutableState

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
        // The panels are closed before onShow runs, so the map move happens with them already
        // hidden.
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

