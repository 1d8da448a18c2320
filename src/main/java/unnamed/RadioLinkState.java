/*
 * Four link states, whose declared order gives ordinals zero to three.
 */
package unnamed;

/** The link to my own radio as the status panel colours it: grey, amber, green, red (in this order). */
public enum RadioLinkState {
    OFF,
    CONNECTING,
    CONNECTED,
    FAILED
}
