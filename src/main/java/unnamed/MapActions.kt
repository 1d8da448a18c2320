package unnamed

/**
 * The map screen's actions, bound to the view model that made them: pick a waypoint or a search
 * hit, show drawings, leave tile picking, ring a tracker, remove a drawing, switch the simulated
 * radio and the elevation profile.
 */
class MapActions(
    @JvmField val selectWaypoint: (String?) -> Unit,
    @JvmField val search: (String?) -> Unit,
    @JvmField val showSketches: (Boolean) -> Unit,
    @JvmField val clearSelection: () -> Unit,
    @JvmField val ringRadio: suspend (Long) -> String,
    @JvmField val removeSketch: (String, Boolean) -> Unit,
    @JvmField val setSimulated: (Boolean) -> Unit,
    @JvmField val toggleSketchMode: () -> Unit
) {
    // The member picker, read under the same name (MultiActionCoroutine kind 14). The map's
    // actions set none.
    @JvmField var onSelectUser: Any? = null
}
