/*
 * Treats a Compose Animatable of any value type as a runner that can be read or snapped. It also
 * builds the coroutine that springs the magnifier's Offset animatable to a new position. That
 * position arrives packed in a long, with x's float bits in the high 32 bits and y's in the low 32
 * bits, and is unpacked before animateTo runs.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") // foundation's magnifier spring is internal
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.text.selection.MagnifierSpringSpec
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** An animatable value (compose's Animatable), read and snapped by the merged collectors. */
typealias AnimationRunner = Animatable<Any?, *>

/**
 * Reads the current value without suspending.
 */
fun AnimationRunner.current(): Any? = value

suspend fun AnimationRunner.update(target: Any?) {
    // snapTo stops any animation in progress and sets the value at once, with no transition.
    snapTo(target)
}

/** The magnifier's move to a new position: foundation's spring animation of the animatable offset. */
@Suppress("UNCHECKED_CAST")
fun OffsetAnimationTask(runner: AnimationRunner, packed: Long, completion: Continuation<*>?, kind: Byte): suspend CoroutineScope.() -> Unit = {
    (runner as Animatable<Offset, AnimationVector2D>).animateTo(
        Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt())),
        MagnifierSpringSpec
    )
}
