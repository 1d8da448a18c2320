package unnamed

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

/** Foundation's FillElement at fraction 1: fillMaxWidth, fillMaxHeight or fillMaxSize by its fill direction. */
class ProviderContext(direction: Enum<*>) : Modifier by when (direction.name) {
    "Horizontal" -> Modifier.fillMaxWidth()
    "Vertical" -> Modifier.fillMaxHeight()
    else -> Modifier.fillMaxSize()
}
