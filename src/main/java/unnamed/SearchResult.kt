package unnamed

/**
 * One search hit: the label and subtitle to show, its kind ("coords", a place kind, "waypoint",
 * "person", "tracker"), its position, and the id of the waypoint, member or tracker it names. As a
 * row of the search list it is a LegendEntry: its kind, label, subtitle and position.
 */
data class SearchResult(
    @JvmField val label: String,
    @JvmField val subtitle: String,
    @JvmField val type: String,
    @JvmField val lat: Double,
    @JvmField val lng: Double,
    @JvmField val id: String?,
) : LegendEntry(type, label, subtitle, 0, 0, lat, lng)
