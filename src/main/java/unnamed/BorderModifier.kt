package unnamed

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp

/** Modifier.border(width.dp, brush, shape), the brush being the app's solid colour. */
class BorderModifier(width: Float, brush: SolidBrush, shape: Shape) :
    Modifier by Modifier.border(width.dp, SolidColor(brush.color.asColor()), shape)
