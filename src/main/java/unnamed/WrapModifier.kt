package unnamed

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * foundation's wrapContent element (internal there): the real wrapContentSize/Height/Width for the
 * alignment, which also decides the direction.
 */
class WrapModifier(direction: Any, block: AlignmentCallback, alignment: Any) : Modifier by when (alignment) {
    is Alignment -> Modifier.wrapContentSize(alignment)
    is Alignment.Vertical -> Modifier.wrapContentHeight(alignment)
    else -> Modifier.wrapContentWidth(alignment as Alignment.Horizontal)
}
