package unnamed

/** The state of the connection to the group relay. */
enum class ConnectionState {
    OFF,
    CONNECTING,
    CONNECTED,
    REJECTED,
}
