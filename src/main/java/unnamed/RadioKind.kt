/*
 * Three fixed sources, whose declaration order sets their ordinals.
 */
package unnamed

/** How a position reached this phone: its own GPS, the group relay, or a Meshtastic radio. */
enum class RadioKind {
    PHONE,
    RELAY,
    MESHTASTIC,
}
