/*
 * Builds a lookup from each Handle's ordinal to a fixed case number, so switches over Handle
 * depend on these codes and not on the enum's declaration order.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;

/** The switch map of Handle for SwitchTask kind 27: SelectionStart 1, SelectionEnd 2, Cursor 3. */
public final class d23 {
    public static final int[] $SwitchMap$unnamed$zr0 = handleSwitchMap();

    private d23() {
    }

    static int[] handleSwitchMap() {
        // The array is sized to the number of constants. A Handle that is not listed would map to
        // 0, which no case matches.
        int[] map = new int[Handle.values().length];
        map[Handle.SelectionStart.ordinal()] = 1;
        map[Handle.SelectionEnd.ordinal()] = 2;
        map[Handle.Cursor.ordinal()] = 3;
        return map;
    }
}
