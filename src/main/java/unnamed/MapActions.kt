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
    // The group screen's actions read under the same name: the sheet to dismiss, the invite
    // handler and the member picker. The map's actions set none of them.
    @JvmField var handler: Any? = null
    @JvmField var onInvite: Any? = null
    @JvmField var onSelectUser: Any? = null
}
