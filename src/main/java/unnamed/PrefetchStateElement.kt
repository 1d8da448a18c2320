package unnamed

import androidx.compose.ui.Modifier

/** Marks a lazy layout whose viewport prefetches; adds nothing to the layout itself. */
class PrefetchStateElement(val state: ViewportState) : Modifier by Modifier
