package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Modifier.drawBehind: both callers hand in a draw lambda over a DrawScope (Canvas = Spacer(modifier.drawBehind(onDraw))). */
@Suppress("UNCHECKED_CAST")
class KeyEventBefore(onDraw: Function1<*, *>) :
    Modifier by Modifier.drawBehind(onDraw as DrawScope.() -> Unit)
