package unnamed

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Modifier.defaultMinSize(minWidth, minHeight) in dp, constructible from Java. */
class MinSizeElement(minWidth: Float, minHeight: Float) : Modifier by Modifier.defaultMinSize(minWidth.dp, minHeight.dp)
