/*
 * A snapshot of the offline map download with value equality: two snapshots with the same
 * statuses, byte counts and message compare equal. progress truncates, so 199 of 200 bytes gives
 * 0.995 and then 99, while a count above the total is clamped to 100.
 */
package unnamed

/**
 * The offline-map download as a whole: each cell's status, bytes so far against the total, and
 * the problem currently shown, if any.
 */
class MapDownloadState(
    @JvmField val statuses: Map<TileId, DownloadStatus>,
    @JvmField val downloadedBytes: Long,
    @JvmField val totalBytes: Long,
    @JvmField val message: String?,
) {
    /** Whether some cell is still queued, building or downloading. */
    val isActive: Boolean
        get() = statuses.values.any {
            // Any cell in one of these three states keeps the download counted as running; an
            // empty status map is not active.
            it == DownloadStatus.WAITING || it == DownloadStatus.BUILDING || it == DownloadStatus.DOWNLOADING
        }

    /** Share of the bytes downloaded, 0 to 1; 0 while the total is unknown. */
    val fraction: Float
        get() = if (totalBytes > 0) (downloadedBytes.toFloat() / totalBytes).coerceIn(0f, 1f) else 0f

    /** The offline-maps screen's form: whole percent done, and whether a download runs. */
    fun progress(): Int = (fraction * 100).toInt()
    fun isRunning(): Boolean = isActive

    override fun equals(other: Any?): Boolean =
        other is MapDownloadState && statuses == other.statuses && downloadedBytes == other.downloadedBytes &&
            totalBytes == other.totalBytes && message == other.message

    /**
     * Uses the same 31-multiplier scheme as a data class, over statuses, the two counts and then
     * message; a null message hashes as 0.
     */
    override fun hashCode(): Int =
        ((statuses.hashCode() * 31 + downloadedBytes.hashCode()) * 31 + totalBytes.hashCode()) * 31 + (message?.hashCode() ?: 0)

    override fun toString(): String =
        "MapDownloadState(statuses=$statuses, downloadedBytes=$downloadedBytes, totalBytes=$totalBytes, message=$message)"
}
