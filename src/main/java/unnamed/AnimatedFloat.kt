/*
 * Lets callers that pass an explicit continuation run Animatable.animateTo on a Float with a given
 * spec.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// An Animatable of a Float.
typealias AnimatedFloat = Animatable<Float, AnimationVector1D>

/** Animatable.animateTo as the lowered code calls it: the spec given, start velocity and frame block left out, the continuation last. */
object AnimatedFloats {
    @JvmStatic fun animateTo(animatable: AnimatedFloat?, target: Float, spec: AnimationSpec<Float>?, completion: Continuation<Any?>, mask: Int): Any? {
        // A null animatable or spec throws NullPointerException as soon as the block starts
        // running.
        val block: suspend () -> Any? = { animatable!!.animateTo(target, spec!!) }
        // Runs the block on the current thread up to its first suspension. It then returns
        // COROUTINE_SUSPENDED and later resumes completion with the animation result, or it
        // returns the result at once if nothing suspends.
        return block.startCoroutineUninterceptedOrReturn(completion)
    }
}
