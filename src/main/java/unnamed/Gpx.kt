/*
 * Builds the whole GPX document as one string: the waypoints, then a single track with one
 * segment. GPX 1.1 requires wpt elements before trk, and the order of the appends keeps that.
 * Names are escaped, and numbers are written with Kotlin's default Double formatting.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Writes a recorded track as GPX 1.1, the format CalTopo, Gaia and Garmin import. */
object Gpx {
    private fun time(ms: Long): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(ms))

    private fun escape(text: String): String =
        text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

    /** One track segment of [points] in time order, named [name], after the [waypoints] (name, lat, lon). */
    fun write(name: String, points: List<GpsLocation>, waypoints: List<Triple<String, Double, Double>> = emptyList()): String = buildString {
        append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n")
        append("<gpx version=\"1.1\" creator=\"trip export\" xmlns=\"http://www.topografix.com/GPX/1/1\">\n")
        for ((label, lat, lon) in waypoints) {
            append("  <wpt lat=\"").append(lat).append("\" lon=\"").append(lon).append("\"><name>")
                .append(escape(label)).append("</name></wpt>\n")
        }
        append("  <trk>\n    <name>").append(escape(name)).append("</name>\n    <trkseg>\n")
        // sortedBy is stable, so fixes with equal timestamps keep their input order. An empty list
        // leaves an empty trkseg.
        for (p in points.sortedBy { it.timestamp }) {
            append("      <trkpt lat=\"").append(p.lat).append("\" lon=\"").append(p.lon).append("\">")
            // The ele element is written only when an altitude is known.
            p.altitude?.let { append("<ele>").append(it).append("</ele>") }
            append("<time>").append(time(p.timestamp)).append("</time></trkpt>\n")
        }
        append("    </trkseg>\n  </trk>\n</gpx>\n")
    }
}
