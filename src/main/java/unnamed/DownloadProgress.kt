/*
 * An immutable snapshot with value equality over all five fields. Two snapshots that differ in any
 * count or in the error are different values.
 */
package unnamed

/**
 * How the imagery download of one region is going: tiles done out of total, and the problem that
 * stopped it, if any. tag is the region's place in the download queue.
 */
class DownloadProgress(
    @JvmField val region: TileId,
    @JvmField val tag: Int,
    @JvmField val done: Int,
    @JvmField val total: Int,
    @JvmField val error: String?,
) {
    /** Still fetching: no error and tiles left. */
    fun isRunning(): Boolean = error == null && done < total

    /**
     * All five fields must match, so the same region at another done count is not equal.
     */
    override fun equals(other: Any?): Boolean =
        other is DownloadProgress && region == other.region && tag == other.tag && done == other.done &&
            total == other.total && error == other.error

    /**
     * A 31-based hash over the same fields equals compares, so equal snapshots hash equally; a
     * null error adds 0.
     */
    override fun hashCode(): Int = (((region.hashCode() * 31 + tag) * 31 + done) * 31 + total) * 31 + (error?.hashCode() ?: 0)

    override fun toString(): String = "DownloadProgress(region=$region, tag=$tag, done=$done, total=$total, error=$error)"
}
