package unnamed

import androidx.compose.ui.unit.LayoutDirection

/** SpacedArrangement under the name some files give it. */
class SpacerSize(space: Float, alignment: ((Int, LayoutDirection) -> Int)?) : SpacedArrangement(space, alignment)
