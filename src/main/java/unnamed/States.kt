package unnamed

import androidx.compose.runtime.MutableState

/** Snapshot state factories. */
object States {
    @JvmStatic
    fun mutableStateOf(value: Any?): MutableState<Any?> = androidx.compose.runtime.mutableStateOf(value)
}
