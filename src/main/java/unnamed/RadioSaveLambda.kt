/*
 * On invoke it marks saving, clears the previous message and launches a coroutine that waits for
 * the suspend change call with the picked sound; the handler itself returns at once.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The settings screen's Save for my radio's sound: sends the picked sound to the radio through
 * onRadioStateChange (a suspend call); while it runs Save is off, and its reply or a failure shows
 * under Save.
 */
class RadioSaveLambda(private val scope: CoroutineScope, private val saving: MutableState<Any?>,
                      private val onRadioStateChange: Effect, private val sound: MutableState<Any?>,
                      private val error: MutableState<Any?>, private val kind: Byte) : Thunk {
    override fun invoke(): Any? {
        saving.value = true
        error.value = null
        scope.launch {
            try {
                // sound.value is read inside the coroutine, when it runs. A reply that is not a
                // String leaves no message, because as? gives null for it.
                val reply = suspendCoroutineUninterceptedOrReturn<Any?> { cont: Continuation<Any?> -> onRadioStateChange.invoke(sound.value, cont) }
                // What the save says ("Your radio is silent.", "Couldn't change it: …") shows under Save.
                error.value = reply as? String
            } catch (e: Exception) {
                // An exception with no message falls back to the fixed text.
                error.value = e.message ?: "Couldn't reach the radio"
            } finally {
                // Clearing saving in finally turns Save back on after a reply, a failure or a
                // cancellation.
                saving.value = false
            }
        }
        return Unit
    }
}
