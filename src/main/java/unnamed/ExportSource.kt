/*
 * Turns a named track of fixes into GPX text with Gpx.write, then into UTF-8 bytes ready to save.
 */
package unnamed

/** A recorded track to export: its name and its fixes. */
class ExportSource(@JvmField val name: String, @JvmField val points: List<GpsLocation>)

/** Encodes an export as a GPX file's bytes (UTF-8). */
object ExportEncoder {
    @JvmStatic
    fun encode(source: ExportSource): ByteArray = Gpx.write(source.name, source.points).toByteArray(Charsets.UTF_8)
}
