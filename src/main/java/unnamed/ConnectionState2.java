/*
 * Four connection states: OFF, CONNECTING, UP and DOWN.
 */
package unnamed;

public enum ConnectionState2 {
    OFF,
    CONNECTING,
    UP,
    DOWN;

    ConnectionState2() {
    }
}
