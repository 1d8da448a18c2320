package unnamed

/** What each kind of place in a region's search index is called in search results. */
object PlaceTypes {
    @JvmField
    val labels: Map<String, String> = mapOf(
        "summit" to "Summit",
        "spring" to "Spring",
        "cabin" to "Cabin",
        "mine" to "Mine",
        "trailhead" to "Trailhead",
        "lake" to "Lake",
        "pass" to "Pass",
        "campground" to "Campground",
        "town" to "Town",
    )
}
