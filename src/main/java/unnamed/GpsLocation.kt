/*
 * An immutable position record. Only the constructor values take part in equals, hashCode,
 * toString and copy. The mirror fields are filled from those values at construction, so a copy
 * with a new lat also gets a matching latitude.
 */
package unnamed

/**
 * One position of a group member (or of this phone): where, how good, and when it was taken
 * (timestamp) and heard (receivedAt), both in epoch ms. The Java screens read the fields
 * directly, some under their older names (latitude, time, nodeId…), which mirror the main ones.
 */
data class GpsLocation(
    val id: String,
    val memberId: String,
    val name: String,
    val source: RadioKind,
    @JvmField val lat: Double,
    @JvmField val lon: Double,
    @JvmField val altitude: Double? = null,
    @JvmField val accuracy: Double? = null,
    val verticalAccuracy: Double? = null,
    val heading: Double? = null,
    @JvmField val speed: Double? = null,
    val timestamp: Long,
    val receivedAt: Long,
    @JvmField val battery: Int? = null,
) {
    /**
     * These mirrors are declared in the body, so they are left out of data-class equality and
     * cannot be set on their own.
     */
    @JvmField val latitude: Double = lat
    @JvmField val longitude: Double = lon
    @JvmField val bearing: Double? = heading
    @JvmField val time: Long = timestamp
    @JvmField val timeMs: Long = timestamp
    @JvmField val nodeId: String = memberId

    /** True when the position came over the mesh radio, false when it came through the relay,
     *  null for this phone's own fixes. */
    val viaMesh: Boolean?
        get() = when (source) {
            // The when must cover every RadioKind because it has no else branch, so adding a value
            // stops compiling until it is handled here.
            RadioKind.MESHTASTIC -> true
            RadioKind.RELAY -> false
            RadioKind.PHONE -> null
        }
}
