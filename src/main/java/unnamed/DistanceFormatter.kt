package unnamed

/** Distances for alert texts and pickers, in the units the map uses ("350 m", "1.2 km"). */
class DistanceFormatter {
    private val units = MapState()

    fun format(meters: Double): String = units.formatDistance(meters)
}
