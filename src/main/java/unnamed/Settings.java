/*
 * Stores HTTP/2 settings in a ten-slot array with a presence bit mask, and reads the initial
 * window size from it.
 */
package unnamed;

/**
 * okhttp's HTTP/2 SETTINGS frame values, as the settings reader copy uses them: ten slots, and
 * bit n of set marks slot n as present.
 */
public final class Settings {
    /** Slot 7 holds SETTINGS_INITIAL_WINDOW_SIZE. */
    public static final int INITIAL_WINDOW_SIZE = 7;
    public static final int DEFAULT_INITIAL_WINDOW_SIZE = 65535;

    public int set;
    public final int[] values = new int[10];

    /** Stores value in slot id and marks it present; ids outside the ten slots are ignored. */
    public Settings put(int id, int value) {
        // Ids below 0 or above 9 are dropped; put(7, 1048576) sets bit 128 and fills slot 7, and
        // put(12, x) changes nothing.
        if (id >= 0 && id < values.length) {
            set |= 1 << id;
            values[id] = value;
        }
        return this;
    }

    /** The peer's initial stream window, or HTTP/2's default of 65535 when it sent none. */
    public int getInitialWindowSize() {
        // Checks the presence bit, not the slot, so an explicit 0 sent by the peer is returned as
        // 0.
        return (set & (1 << INITIAL_WINDOW_SIZE)) != 0 ? values[INITIAL_WINDOW_SIZE] : DEFAULT_INITIAL_WINDOW_SIZE;
    }
}
