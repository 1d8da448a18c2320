package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onKeyEvent
import kotlin.jvm.internal.Lambda

/** Modifier.onKeyEvent: the handler sees a key after the focused child let it pass. */
@Suppress("UNCHECKED_CAST")
class KeyEventAfter(onKeyEvent: Lambda<*>) :
    Modifier by Modifier.onKeyEvent(onKeyEvent as (KeyEvent) -> Boolean)
