package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onKeyEvent

/** Modifier.onKeyEvent: the handler sees a key after the focused child let it pass. */
@Suppress("UNCHECKED_CAST")
class KeyEventAfter(onKeyEvent: Function1<*, *>) :
    Modifier by Modifier.onKeyEvent(onKeyEvent as (KeyEvent) -> Boolean)
