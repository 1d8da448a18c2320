package unnamed

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.unit.dp

/** A corner size of the given dp: Compose's CornerSize(Dp), constructible from Java. */
class CornerSizeFloat(size: Float) : CornerSize by CornerSize(size.dp)
