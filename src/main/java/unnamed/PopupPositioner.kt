/*
 * One method maps the anchor bounds, window size, layout direction and content size to a packed
 * offset.
 */
package unnamed

/** A popup's position: the anchor bounds, window size and content size (packed longs) give its offset. */
interface PopupPositioner {
    fun positionFor(anchorBounds: IntBounds, windowSize: Long, layoutDirection: LayoutDir, contentSize: Long): Long
}
