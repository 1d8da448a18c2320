package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onPreviewKeyEvent

/** Modifier.onPreviewKeyEvent: the handler sees a key before the focused child does. */
@Suppress("UNCHECKED_CAST")
class KeyEventBefore(onKeyEvent: Function1<*, *>) :
    Modifier by Modifier.onPreviewKeyEvent(onKeyEvent as (KeyEvent) -> Boolean)
