/*
 * Spreads the inputs as keys, so a change in any input discards the saved value and runs init
 * again.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable

/** rememberSaveable(inputs) { init() } with the default saver and key. */
object Saveables {
    @JvmStatic @Composable
    fun rememberSaveable(inputs: Array<Any?>, init: Function0<Any>): Any = rememberSaveable(*inputs) { init.invoke() }
}
