/*
 * Reuses d23's table builder, so this array holds the same codes as d23's but is a separate array.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;

/** The switch map of Handle for SwitchTask kind 24: SelectionStart 1, SelectionEnd 2, Cursor 3. */
public final class bn2 {
    public static final int[] $SwitchMap$unnamed$zr0 = d23.handleSwitchMap();

    private bn2() {
    }
}
