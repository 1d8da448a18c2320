/*
 * Three presets, each one zoom level deeper than the last; the size estimate grows about three to
 * four times per step (6, 20, 80 MB).
 */
package unnamed

/**
 * How far imagery is saved: the deepest zoom fetched and about how many MB one quarter-degree
 * cell takes at that depth.
 */
enum class DetailLevel(@JvmField val maxZoom: Int, @JvmField val estimatedMegabytes: Int) {
    LOW(14, 6),
    STANDARD(15, 20),
    HIGH(16, 80),
}
