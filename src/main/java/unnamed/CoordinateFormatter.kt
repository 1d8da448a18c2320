/*
 * Turns a latitude and longitude into fixed text and reads such text back, accepting signs, degree
 * marks, hemisphere letters and comma, semicolon or space separators. format always uses a dot for
 * decimals, whatever the device locale, so its output parses back here.
 */
package unnamed

import java.util.Locale

/** Coordinates as people type and read them: "37.61234, -119.62345", also with N/S/E/W. */
object CoordinateFormatter {
    /**
     * Each number is an optional sign, one to three whole digits, an optional fraction, then an
     * optional degree sign and hemisphere letter; an absent letter leaves its group empty.
     */
    private val number = """([-+]?\d{1,3}(?:\.\d+)?)\s*°?\s*([NnSsEeWw])?"""
    private val pair = Regex("""^\s*$number\s*[,;\s]\s*$number\s*$""")

    /** Latitude and longitude to five decimals (about a metre). */
    @JvmStatic
    fun format(latitude: Double, longitude: Double): String =
        String.format(Locale.US, "%.5f, %.5f", latitude, longitude)

    /**
     * The (latitude, longitude) a text names, or null when it is no coordinate pair. A hemisphere
     * letter sets the sign and may swap the order ("119.6 W 37.6 N"); out-of-range values give null.
     */
    @JvmStatic
    fun parse(text: String): Pair<Double, Double>? {
        val match = pair.matchEntire(text) ?: return null
        var first = match.groupValues[1].toDoubleOrNull() ?: return null
        val firstHemisphere = match.groupValues[2].uppercase()
        var second = match.groupValues[3].toDoubleOrNull() ?: return null
        val secondHemisphere = match.groupValues[4].uppercase()
        // Using -abs keeps an already negative value negative, so "-37.6 S" stays -37.6 rather
        // than flipping to positive.
        if (firstHemisphere == "S" || firstHemisphere == "W") first = -Math.abs(first)
        if (secondHemisphere == "S" || secondHemisphere == "W") second = -Math.abs(second)
        // Trace "119.6 W 37.6 N": first becomes -119.6, and the W sets swapped, so lat is 37.6 and
        // lon is -119.6.
        val swapped = firstHemisphere == "E" || firstHemisphere == "W" || secondHemisphere == "N" || secondHemisphere == "S"
        val lat = if (swapped) second else first
        val lon = if (swapped) first else second
        // The bounds are inclusive: 90 and -180 pass, while 90.00001 gives null.
        if (lat < -90.0 || lat > 90.0 || lon < -180.0 || lon > 180.0) return null
        return Pair(lat, lon)
    }
}
