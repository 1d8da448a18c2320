package unnamed;

/** A result picked on a page (a search hit): the waypoint it points at, which the map then selects. */
public final class ActionResult {
    public final String waypointId;

    public ActionResult(String waypointId) {
        this.waypointId = waypointId;
    }
}
