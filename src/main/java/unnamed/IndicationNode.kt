/*
 * Holds the state that a ripple indication shares between interaction handling and drawing.
 * IndicationNode keeps a sized flag, a pending list of presses and an optional HighlightLayer, and
 * subclasses decide in handlePress what one press does. HighlightLayer keeps the live non-press
 * interactions and an Animatable alpha. The two fade tasks built here animate that alpha toward an
 * interaction's alpha or to zero, inside a coroutine the caller launches. Both tasks call
 * animateTo on the same Animatable, and starting one cancels the run in progress, so a fade out
 * can cut a fade in short.
 */
package unnamed

import androidx.collection.MutableObjectList
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DrawModifierNode
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Material ripple's node as its interaction collector reads it: presses go to the ripples once the
 * node has a size, the other interactions to its state layer.
 */
abstract class IndicationNode(val bounded: Boolean, val alphaSource: AlphaSource) : Modifier.Node(), DrawModifierNode {
    var sized = false
    val pending = MutableObjectList<PressInteraction>()
    /**
     * Null until a state layer is assigned, so every reader has to handle its absence.
     */
    var layer: HighlightLayer? = null

    abstract fun handlePress(interaction: PressInteraction)
}

/** The ripple's state layer: the live hover/focus/drag interactions and the alpha drawn for them. */
class HighlightLayer {
    var bounded = false
    var alphaSource: AlphaSource? = null
    /**
     * This is lateinit, so reading alpha before it is assigned throws
     * UninitializedPropertyAccessException. It must be set, for example through Size2.create,
     * before either fade task runs.
     */
    lateinit var alpha: Animatable<Float, AnimationVector1D>
    var interactions: MutableList<Any?> = ArrayList()
    var current: Any? = null
}

/** The ripple alphas of the theme, read when an interaction starts. */
typealias AlphaSource = () -> RippleAlpha

/**
 * Calls the function every time, so each read picks up the RippleAlpha current at that moment
 * instead of a kept copy.
 */
fun AlphaSource.get(): RippleAlpha = invoke()

/** An animatable alpha. */
object Size2 {
    @JvmStatic
    fun create(initial: Float): Animatable<Float, AnimationVector1D> = Animatable(initial)
}

/** The state layer's default fade: 15 ms linear. */
object SpecDefaults {
    @JvmField
    val tween: AnimationSpec<Float> = TweenSpec(durationMillis = 15, easing = LinearEasing)
}

/**
 * Unlike SpecDefaults.tween, the duration and easing come from the caller. The delay keeps
 * TweenSpec's default of zero.
 */
fun FadeSpec(durationMillis: Int, easing: Easing): AnimationSpec<Float> = TweenSpec(durationMillis, easing = easing)

/** The state layer's fade in to the interaction's alpha. */
fun AlphaAnimationTask(layer: HighlightLayer, target: Float, spec: AnimationSpec<Float>, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    layer.alpha.animateTo(target, spec)
}

/** The state layer's fade out when no interaction is left. */
fun FadeOutTask(layer: HighlightLayer, spec: AnimationSpec<Float>, completion: Continuation<*>?, kind: Byte): suspend CoroutineScope.() -> Unit = {
    layer.alpha.animateTo(0f, spec)
}
