package unnamed

/** The tracker's state as the trip recorder sees it: the newest fix, and whether tracking has finished. */
data class TripLocationState(
    val finished: Boolean,
    val fix: GpsLocation?,
)
