package unnamed

// The vector an animation runs on.
typealias AnimVector = androidx.compose.animation.core.AnimationVector
