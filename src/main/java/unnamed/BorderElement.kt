package unnamed

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Modifier.border(width dp, the fill's colour, shape). */
class BorderElement(width: Float, fill: SolidFill, shape: Shape) :
    Modifier by Modifier.border(width.dp, SolidColor(Color(fill.color.toULong())), shape)
