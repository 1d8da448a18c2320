/*
 * Holds an integer state that Compose tracks, starting at 0, and gives a set(value) extension to
 * write it.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

/**
 * Link text's interaction observer (foundation's LinkStateInteractionSourceObserver): the bit mask
 * of its live interactions, 1 focused, 2 hovered, 4 pressed.
 */
class Notifier {
    val state: MutableIntState = mutableIntStateOf(0)
}

fun MutableIntState.set(value: Int) {
    intValue = value
}
