package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

// An Animatable of a Float.
typealias AnimatedFloat = Animatable<Float, AnimationVector1D>
