/*
 * Defines the shared muted text colour once as a packed Compose colour; MUTED is the same value
 * under an upper-case name.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** Text colours the group and chat screens share, as Compose colour values. */
public final class Palette {
    /** Secondary text: hints, counters, "No one else yet." (#757575). */
    public static final long muted = ColorKt.Color(0xFF757575L);
    public static final long MUTED = muted;

    private Palette() {
    }
}
