package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.onPreviewKeyEvent
import kotlin.jvm.internal.Lambda

/** Modifier.onPreviewKeyEvent: the handler sees a key before the focused child does. */
@Suppress("UNCHECKED_CAST")
class KeyEventBefore(onKeyEvent: Lambda<*>) :
    Modifier by Modifier.onPreviewKeyEvent(onKeyEvent as (KeyEvent) -> Boolean)
