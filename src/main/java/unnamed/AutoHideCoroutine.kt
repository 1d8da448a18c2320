/*
 * Sets the shared bu1 state's value to false when run as a coroutine body, either at once or after
 * a suspending lw3.g(20000L) call, depending on which public constructor built it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class AutoHideCoroutine private constructor(
    private val mode: Byte,
    private val state: bu1,
    private var hasDelayed: Boolean
) : suspend (CoroutineScope) -> Unit {

    constructor(hasDelayed: Boolean, state: bu1) : this(0, state, hasDelayed)

    constructor(state: bu1) : this(1, state, false)

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode.toInt()) {
            0 -> runOnce()
            else -> runDelayed()
        }
    }

    private fun runOnce() {
        // When hasDelayed is true, the run-at-once mode leaves the state untouched.
        if (!hasDelayed) {
            state.value = false
        }
    }

    private suspend fun runDelayed() {
        lw3.g(20000L)
        state.value = false
    }
}
