/*
 * An open class whose default format builds a new MapState on every call and returns its
 * formatDistance text; subclasses may override it.
 */
package unnamed

/**
 * Distances for alert texts and pickers, in the units the map uses ("350 m", "1.2 km"). MapState,
 * the formatter the screens remember, is one (the alert settings' distance chips take it as this).
 */
open class DistanceFormatter {
    open fun format(meters: Double): String = MapState().formatDistance(meters)
}
