package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** f is mutableStateOf. */
object wt3 {
    @JvmStatic
    fun f(value: Any?): MutableState<Any?> = mutableStateOf(value)
}
