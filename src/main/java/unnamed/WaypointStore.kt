package unnamed

/** The view model as the waypoint tasks name it: its database's waypoints and its status texts. */
typealias WaypointStore = MapViewModel
