/*
 * Holds one trip row. startTime, title and value are copied from startedAt, name and id at
 * construction.
 */
package unnamed

/**
 * One row of the trips table: a recorded trip with its title, start and end (null while it is
 * open), and the map region and group it was recorded for. The banner and the trip list read the
 * start and the title under other names.
 */
data class PositionRecord(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val startedAt: Long,
    @JvmField val endedAt: Long?,
    @JvmField val mapRegionId: String?,
    @JvmField val groupId: String?,
) {
    /**
     * Declared in the body, these aliases are left out of equals, hashCode and toString, while
     * copy recomputes them from the new values.
     */
    @JvmField val startTime: Long = startedAt
    @JvmField val title: String = name
    // the id under the name the recorder's stored positions read it by
    @JvmField val value: String = id
}
