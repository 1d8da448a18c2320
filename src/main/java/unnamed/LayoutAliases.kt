/*
 * Aliases only. Each name is the very type it points to, so values pass between the two names with
 * no conversion.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorizedAnimationSpec
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.Lifecycle

// Compose and lifecycle types under the names the Kotlin files use.
typealias LayoutDir = LayoutDirection
typealias IntBounds = IntRect
/**
 * Lifecycle.State is an ordered enum, so isAtLeast comparisons work through this name too.
 */
typealias LifecycleState = Lifecycle.State
typealias PressTimeoutException = PointerEventTimeoutCancellationException

// A Float animation spec vectorized, as ZeroAnimator runs it.
typealias AnimationSpec = VectorizedAnimationSpec<AnimationVector1D>
