package unnamed

// The scale of animation durations in a coroutine context.
typealias DurationScale = androidx.compose.ui.MotionDurationScale
