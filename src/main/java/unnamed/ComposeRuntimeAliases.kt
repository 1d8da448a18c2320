package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

// Compose runtime types under the names the Kotlin screens use.
typealias io0 = Composer
typealias bu1 = MutableState<Any?>
typealias MutableValue = MutableState<Any?>
typealias StateHolder<T> = State<T>
typealias MutableStateHolder<T> = MutableState<T>
