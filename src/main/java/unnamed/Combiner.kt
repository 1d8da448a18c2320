package unnamed

/**
 * One arc segment of an arc spline (Compose's ArcSpline.Arc): from (x1, y1) at time t1 to
 * (x2, y2) at time t2, drawn as the given arc mode (1 start vertical, 2 start horizontal, 3 linear).
 */
class Combiner(
    val mode: Int,
    val time1: Float,
    val time2: Float,
    val x1: Float,
    val y1: Float,
    val x2: Float,
    val y2: Float,
)
