/*
 * Turns a millisecond span into its largest fitting unit, using whole-number division that drops
 * remainders.
 */
package unnamed

/** A time span for "last heard" texts: "45 s", "12 min", "3 h 5 min", "2 d". */
object DurationFormatter {
    @JvmStatic
    fun format(ms: Long): String {
        val seconds = ms / 1000L
        val minutes = seconds / 60L
        val hours = minutes / 60L
        return when {
            seconds < 60L -> "$seconds s"
            minutes < 60L -> "$minutes min"
            // Example: 11,100,000 ms is 185 min, shown as "3 h 5 min", while 10,800,000 ms gives
            // "3 h".
            hours < 24L -> if (minutes % 60L == 0L) "$hours h" else "$hours h ${minutes % 60L} min"
            else -> "${hours / 24L} d"
        }
    }
}
