package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource

/** The interaction source a node emits its press, focus and hover interactions into. */
typealias EventChannel = MutableInteractionSource
