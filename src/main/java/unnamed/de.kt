package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Arrangement.spacedBy(space) in dp; the f lambda the calls pass along is not needed by it. */
class de(space: Float, alignment: f) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)
