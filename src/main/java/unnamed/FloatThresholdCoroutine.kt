/*
 * Returns a velocity of magnitude at most 1 unchanged. Otherwise it runs a decay animation from
 * that velocity, with FlingStep updating the holders each frame, and returns the value left in f.
 */
package unnamed

import androidx.compose.animation.core.DecayAnimation as DecayRun
import kotlinx.coroutines.CancellationException

suspend fun FloatThresholdCoroutine(m: Float, n: FlingConfig, o: ScrollReceiver): Float {
    var m = m
    // NaN also fails this test, so it is returned as is.
    if (!(Math.abs(m) > 1.0f)) return m
    val f = FloatHolder()
    f.value = m
    val h = FloatHolder()
    val k = AnimStates.createFloatState(m, 28)
    try {
        val a = n.decaySpec
        AnimationRunner.animate(
            k,
            DecayRun(a, Converters.floatConverter, k.valueState.getValue(), k.velocityVector),
            Long.MIN_VALUE,
            FlingStep(h, o, f, n, 2)
        )
    } catch (e: CancellationException) {
        // Interrupted: report the velocity the animation still had
        f.value = (k.converter.fromVector.convert(k.velocityVector) as Number).toFloat()
    }
    m = f.value
    return m
}
