package unnamed

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing

/** The motion tokens' cubic Bézier easing (x1, y1, x2, y2). */
class FloatQuad(a: Float, b: Float, c: Float, d: Float) : Easing by CubicBezierEasing(a, b, c, d)
