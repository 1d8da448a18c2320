/*
 * Spherical-Earth geometry with a 6,371 km radius: haversine distance in metres, initial bearing
 * in degrees, and a bearing named by its 45° sector. All inputs are degrees and altitude is
 * ignored. compassPoint first wraps any angle into [0, 360), so -10 and 350 both give "N". It then
 * shifts by 22.5° so each sector is centred on its point: 100 gives 122.5 / 45 = 2, which is "E".
 */
package unnamed

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/** Great-circle distance and bearing between two points on a spherical Earth. */
object Geo {
    private const val EARTH_RADIUS_M = 6_371_000.0
    /**
     * Ordered clockwise from north, so index k is the sector centred on k × 45°.
     */
    private val POINTS = arrayOf("N", "NE", "E", "SE", "S", "SW", "W", "NW")

    /** Metres between two points (haversine). */
    @JvmStatic
    fun distance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        // For one degree of latitude along a meridian, a = sin²(0.00873) ≈ 7.6e-5 and the result
        // is about 111,195 m.
        val dLat = Math.toRadians(lat2 - lat1)
        val dLon = Math.toRadians(lon2 - lon1)
        val a = sin(dLat / 2) * sin(dLat / 2) +
            cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2)) * sin(dLon / 2) * sin(dLon / 2)
        // The atan2 form gives half the central angle and stays accurate for both very close and
        // nearly opposite points.
        return 2 * EARTH_RADIUS_M * atan2(sqrt(a), sqrt(1 - a))
    }

    /** Initial bearing from the first point to the second, degrees clockwise from north in [0, 360). */
    @JvmStatic
    fun bearing(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val phi1 = Math.toRadians(lat1)
        val phi2 = Math.toRadians(lat2)
        val dLon = Math.toRadians(lon2 - lon1)
        val y = sin(dLon) * cos(phi2)
        val x = cos(phi1) * sin(phi2) - sin(phi1) * cos(phi2) * cos(dLon)
        // atan2 gives values from -180 to 180. Adding 360 and taking the remainder moves the
        // result into [0, 360): a point due west on the equator gives -90, then 270.
        return (Math.toDegrees(atan2(y, x)) + 360.0) % 360.0
    }

    /** The nearest of the eight compass points: 10 gives "N", 50 gives "NE". */
    @JvmStatic
    fun compassPoint(degrees: Double): String = POINTS[(((degrees % 360.0 + 360.0) % 360.0 + 22.5) / 45.0).toInt() % 8]
}
