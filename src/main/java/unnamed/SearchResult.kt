package unnamed

/**
 * One search hit: title and subtitle to show, its kind ("coords", a place type, "waypoint",
 * "person", "tracker"), its position, and the id of the waypoint, member or tracker it names.
 */
data class SearchResult(
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val type: String,
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
    @JvmField val id: String?,
)
