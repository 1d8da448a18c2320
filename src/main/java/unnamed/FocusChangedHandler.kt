package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import kotlin.jvm.internal.Lambda

/** Modifier.onFocusChanged. */
@Suppress("UNCHECKED_CAST")
class FocusChangedHandler(onFocusChanged: Lambda<*>) :
    Modifier by Modifier.onFocusChanged(onFocusChanged as (FocusState) -> Unit)
