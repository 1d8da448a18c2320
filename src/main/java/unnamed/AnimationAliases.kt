/*
 * Type aliases only: each name is the same type as its right-hand side, so values pass between the
 * names without conversion.
 */
package unnamed

// ZeroAnimator's types under the names it uses: the Float spec it is built with, the per-frame
// delta listener, and the frame lambda (AnimationStep's last kind).
typealias AnimationFactory = androidx.compose.animation.core.AnimationSpec<Float>
typealias AnimationTarget = ClickHandler
typealias FrameAction = AnimationStep
