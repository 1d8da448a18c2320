package unnamed

import androidx.compose.animation.core.AnimationSpec

// The animation spec of an AnimatedFloat.
typealias AnimationConfig = AnimationSpec<Float>
